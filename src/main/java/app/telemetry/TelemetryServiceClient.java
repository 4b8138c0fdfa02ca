/*
 * Connects to a telemetry service through the base ServiceClient, which drives the connection.
 * These overrides supply the service descriptor, the start action, the required features, a
 * minimum version and an extras Bundle built from the options given at construction. asInterface
 * turns the bound binder into a proxy, and requiresGooglePlayServices reports true.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import base.ApiFeature;

import calls.ConnectionListener;

import features.TelemetryFeatures;

import service.ServiceClient;
import service.TelemetryOptions;

import settings.ConnectionSettings;

public final class TelemetryServiceClient extends ServiceClient {
    public final TelemetryOptions options;

    public TelemetryServiceClient(Context context, Looper looper, ConnectionSettings settings, TelemetryOptions options, ConnectionListener connectionListener, ConnectionListener failureListener) {
        super(context, looper, 270, settings, connectionListener, failureListener);
        this.options = options;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // This descriptor, the one given to the proxy below and the one from getServiceDescriptor
        // must stay the same text, because queryLocalInterface only returns an object registered
        // under exactly that string.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // A local object of the right type is returned as it is; anything else, including a remote
        // binder, is wrapped in a new proxy.
        if (localInterface instanceof TelemetryServiceProxy) {
            return localInterface;
        }
        return new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }

    @Override
    public final ApiFeature[] getRequiredFeatures() {
        return TelemetryFeatures.ALL;
    }

    @Override
    public final Bundle buildExtras() {
        Bundle bundle = new Bundle();
        String apiName = this.options.apiName;
        // With a null apiName the Bundle is returned empty instead of holding an "api" entry.
        if (apiName != null) {
            bundle.putString("api", apiName);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }
}
