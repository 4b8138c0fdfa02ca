/*
 * Wraps the telemetry service's binder and sends records across it. log fills one parcel with the
 * interface token and the record, transacts it without waiting for an answer, and always recycles
 * the parcel.
 */
package app.telemetry;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import service.TelemetryRecord;

/**
 * The interface over the telemetry service's binder (mode 1: the client telemetry service).
 */
public final class TelemetryServiceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;
    public final int mode;

    public TelemetryServiceProxy(IBinder binder, String descriptor, int mode) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.mode = mode;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * Sends the record one way, as the first call transaction, behind the descriptor.
     */
    public final void log(TelemetryRecord record) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            // The token comes first so the receiving side can check that the call is meant for
            // this descriptor before it reads the record.
            data.writeInterfaceToken(this.descriptor);
            record.writeToParcel(data, 0);
            // FLAG_ONEWAY with a null reply parcel makes the call return at once; nothing comes
            // back, not even an error raised inside the service.
            this.binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // The parcel goes back to the pool even when writeToParcel or transact throws.
            data.recycle();
        }
    }
}
