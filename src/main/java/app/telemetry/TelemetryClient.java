/*
 * Client for a telemetry API. A shared static descriptor names the API and pairs it with its key
 * and builder. sendTelemetry turns one record into a call that needs the TELEMETRY feature and
 * submits it.
 */
package app.telemetry;

import adapters.CallAdapter;

import android.content.Context;

import api.ApiClient;
import api.ApiOptions;
import api.ApiSettings;

import apis.ApiDescriptor;

import base.ApiFeature;
import base.ApiKey;

import calls.ApiCall;

import core.CallBuilder;

import features.TelemetryFeatures;

import service.TelemetryRecord;

import tasks.TaskResult;

public final class TelemetryClient extends ApiClient {
    public static final ApiDescriptor API;

    static {
        ApiKey apiKey = new ApiKey(19);
        ClientBuilder clientBuilder = new ClientBuilder(0);
        API = new ApiDescriptor("ClientTelemetry.API", clientBuilder, apiKey);
    }

    /**
     * The record reaches the call only through the CallAdapter set as the builder's runner, and
     * the ApiCall carries the one required feature. The TaskResult is whatever submit returns.
     */
    public final TaskResult sendTelemetry(TelemetryRecord record) {
        CallBuilder callBuilder = new CallBuilder();
        ApiFeature[] features = {TelemetryFeatures.TELEMETRY};
        callBuilder.runner = new CallAdapter(17, record);
        return submit(2, new ApiCall(callBuilder, features, false, 0));
    }

    public TelemetryClient(Context context, ApiDescriptor descriptor, ApiOptions options, ApiSettings settings) {
        super(context, descriptor, options, settings);
    }
}
