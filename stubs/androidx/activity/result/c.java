// Stand-in for androidx.activity's ActivityResultLauncher made by the registry g_2: its key (l),
// its contract (m) and its registry (n).
package androidx.activity.result;

import androidx.fragment.app.x_2;

public final class c {
    public final String l;
    public final x_2 m;
    public final g_2 n;

    public c(String key, x_2 contract, g_2 registry) {
        this.l = key;
        this.m = contract;
        this.n = registry;
    }
}
