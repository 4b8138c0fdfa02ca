// Stand-in for a piece of the ad SDK: a named flag whose value AdsSettings holds.
package com.google.android.gms.internal.ads;

public final class b8 {
    public final String name;

    public b8(String name) {
        this.name = name;
    }
}
