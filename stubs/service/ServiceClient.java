// Stand-in for the Play services client library's GmsClient: connects a client to its service in
// Play services (see gms.PlayServices) through the client's own overrides.
package service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import base.ApiFeature;

import calls.ConnectionListener;

import gms.PlayServices;

import settings.ConnectionSettings;

public abstract class ServiceClient {
    private final ConnectionListener connectionListener;
    private final ConnectionListener failureListener;
    private IInterface service;

    /** The stand-in connects in-process and at once, so the looper, service id and settings go unused. */
    protected ServiceClient(Context context, Looper looper, int serviceId, ConnectionSettings settings,
            ConnectionListener connectionListener, ConnectionListener failureListener) {
        this.connectionListener = connectionListener;
        this.failureListener = failureListener;
    }

    public abstract String getStartServiceAction();

    public abstract String getServiceDescriptor();

    public abstract IInterface asInterface(IBinder binder);

    public Bundle buildExtras() {
        return new Bundle();
    }

    public int getMinApkVersion() {
        return 0;
    }

    public boolean requiresGooglePlayServices() {
        return false;
    }

    public ApiFeature[] getRequiredFeatures() {
        return new ApiFeature[0];
    }

    /**
     * Binds the service that answers the start action, with the client's extras, when Play
     * services is recent enough and offers the required features; then tells the listeners.
     */
    public final void connect() {
        IBinder binder = null;
        if ((!requiresGooglePlayServices() || PlayServices.VERSION >= getMinApkVersion())
                && PlayServices.offers(getRequiredFeatures())) {
            // Binding here is synchronous and in-process; GmsClient binds through the system and
            // reports the connection later on its looper.
            binder = PlayServices.bind(new Intent(getStartServiceAction()).setPackage(PlayServices.PACKAGE).putExtras(buildExtras()));
        }
        service = asInterface(binder);
        (service != null ? connectionListener : failureListener).onConnectionEvent(this);
    }

    public final IInterface getService() {
        return service;
    }
}
