// Stand-in for the Play services client library's GoogleApi.Settings: the looper of the clients.
package api;

import android.os.Looper;

public final class ApiSettings {
    public final Looper looper;

    public ApiSettings(Looper looper) {
        this.looper = looper;
    }
}
