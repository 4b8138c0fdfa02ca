// Stand-in for the Play services client library's TelemetryLoggingOptions: the api that logs.
package service;

import api.ApiOptions;

public final class TelemetryOptions implements ApiOptions {
    public final String apiName;

    public TelemetryOptions(String apiName) {
        this.apiName = apiName;
    }
}
