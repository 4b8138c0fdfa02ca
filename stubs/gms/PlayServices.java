// Stand-in for Google Play services, the host program that serves the app's API clients: its
// version, the features it offers, and an in-process client telemetry service that keeps the
// records it receives and the extras it was reached with.
package gms;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import base.ApiFeature;

import features.TelemetryFeatures;

import java.util.ArrayList;
import java.util.List;

import service.TelemetryRecord;

public final class PlayServices {
    public static final String PACKAGE = "com.google.android.gms";
    /**
     * A fixed version; on a device it is that of the installed Play services.
     */
    public static final int VERSION = 250000000;
    public static final ApiFeature[] FEATURES = TelemetryFeatures.ALL;
    public static final TelemetryService telemetry = new TelemetryService();

    private PlayServices() {
    }

    /** The binder of the service that answers the intent's action, or null. */
    public static IBinder bind(Intent intent) {
        // Only the telemetry start action binds, in-process and at once; any other intent gives
        // null here, where a device binds the matching service asynchronously.
        if (!PACKAGE.equals(intent.getPackage()) || !TelemetryService.ACTION.equals(intent.getAction())) {
            return null;
        }
        telemetry.extras = intent.getExtras();
        return telemetry;
    }

    /** Whether each feature is offered at its version or a later one. */
    public static boolean offers(ApiFeature[] wanted) {
        for (ApiFeature feature : wanted) {
            boolean found = false;
            for (ApiFeature offered : FEATURES) {
                found |= offered.name.equals(feature.name) && offered.version >= feature.version;
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    public static final class TelemetryService extends Binder {
        public static final String ACTION = "com.google.android.gms.common.telemetry.service.START";
        public static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";
        public final List<TelemetryRecord> received = new ArrayList<>();
        public Bundle extras;

        /** The first call transaction logs a record. */
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (code != FIRST_CALL_TRANSACTION) {
                return false;
            }
            data.enforceInterface(DESCRIPTOR);
            received.add(TelemetryRecord.CREATOR.createFromParcel(data));
            return true;
        }
    }
}
