/*
 * Builds the telemetry service client for TelemetryClient.API. The descriptor's builder passes the
 * context, looper, connection settings, options and both listeners straight through to a new
 * TelemetryServiceClient.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import api.ApiOptions;

import apis.ApiDescriptor;

import calls.ConnectionListener;

import service.ServiceClient;
import service.TelemetryOptions;

import settings.ConnectionSettings;

/**
 * The client builder of TelemetryClient.API; mode 0 builds the telemetry service client.
 */
public final class ClientBuilder extends ApiDescriptor.Builder {
    public final int mode;

    public ClientBuilder(int mode) {
        this.mode = mode;
    }

    @Override
    public final ServiceClient build(Context context, Looper looper, ConnectionSettings settings, ApiOptions options,
            ConnectionListener connectionListener, ConnectionListener failureListener) {
        // The options must be a TelemetryOptions, or the cast throws ClassCastException before any
        // client exists.
        return new TelemetryServiceClient(context, looper, settings, (TelemetryOptions) options, connectionListener, failureListener);
    }
}
