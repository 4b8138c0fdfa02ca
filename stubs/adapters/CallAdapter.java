// Stand-in for the Play services client library's call lambdas, one a mode. Mode 17 logs a
// telemetry record through the connected client's service and completes the task.
package adapters;

import android.os.RemoteException;

import app.telemetry.TelemetryServiceProxy;

import java.util.function.BiConsumer;

import service.ServiceClient;
import service.TelemetryRecord;

import tasks.TaskResult;

public final class CallAdapter implements BiConsumer<ServiceClient, TaskResult> {
    public final int mode;
    public final Object arg;

    public CallAdapter(int mode, Object arg) {
        this.mode = mode;
        this.arg = arg;
    }

    @Override
    public void accept(ServiceClient client, TaskResult task) {
        try {
            ((TelemetryServiceProxy) client.getService()).log((TelemetryRecord) arg);
            task.complete();
        } catch (RemoteException e) {
            task.fail(e);
        }
    }
}
