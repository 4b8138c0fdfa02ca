// Stand-in for the Play services client library's GoogleApi: keeps the context, the API's
// descriptor, its options and settings, and submits calls through a client that it connects.
package api;

import android.content.Context;

import apis.ApiDescriptor;

import calls.ApiCall;
import calls.ConnectionListener;

import gms.PlayServices;

import settings.ConnectionSettings;

import tasks.TaskResult;

public abstract class ApiClient {
    public final Context context;
    public final ApiDescriptor descriptor;
    public final ApiOptions options;
    public final ApiSettings settings;

    protected ApiClient(Context context, ApiDescriptor descriptor, ApiOptions options, ApiSettings settings) {
        this.context = context;
        this.descriptor = descriptor;
        this.options = options;
        this.settings = settings;
    }

    /**
     * Builds the client with the descriptor's builder and connects it; once connected, the call
     * runs with it if the service offers the call's features. The returned task completes with
     * the call, or fails when the client cannot connect. The method kind (read, write) is not
     * used by this stand-in.
     */
    protected final TaskResult submit(int method, ApiCall call) {
        TaskResult task = new TaskResult();
        ConnectionListener onConnected = client -> {
            if (PlayServices.offers(call.features)) {
                call.builder.runner.accept(client, task);
            } else {
                task.fail(new IllegalStateException("Play services lacks a feature of the call"));
            }
        };
        ConnectionListener onFailed = client -> task.fail(new IllegalStateException("Could not connect to " + descriptor.name));
        // Each call builds and connects a new client, whereas GoogleApi reuses a connected client
        // kept by its manager across calls.
        descriptor.builder.build(context, settings.looper, new ConnectionSettings(), options, onConnected, onFailed).connect();
        return task;
    }
}
