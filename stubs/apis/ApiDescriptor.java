// Stand-in for the Play services client library's Api: an API's name, the builder of its client
// and its key.
package apis;

import android.content.Context;
import android.os.Looper;

import api.ApiOptions;

import base.ApiKey;

import calls.ConnectionListener;

import service.ServiceClient;

import settings.ConnectionSettings;

public final class ApiDescriptor {
    public final String name;
    public final Builder builder;
    public final ApiKey key;

    public ApiDescriptor(String name, Builder builder, ApiKey key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    /** Builds an API's client. */
    public abstract static class Builder {
        public abstract ServiceClient build(Context context, Looper looper, ConnectionSettings settings, ApiOptions options,
                ConnectionListener connectionListener, ConnectionListener failureListener);
    }
}
