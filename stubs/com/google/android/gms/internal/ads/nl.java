// Stand-in for a piece of the ad SDK: the outer object whose sink (f) its parts forward to.
package com.google.android.gms.internal.ads;

public final class nl {
    public final O9 f;

    public nl(O9 sink) {
        this.f = sink;
    }
}
