// Stand-in for the Play services client library's telemetry features.
package features;

import base.ApiFeature;

public final class TelemetryFeatures {
    public static final ApiFeature TELEMETRY = new ApiFeature("CLIENT_TELEMETRY", 1);
    public static final ApiFeature[] ALL = {TELEMETRY};

    private TelemetryFeatures() {
    }
}
