// Stand-in for a piece of the ad SDK: its flags.
package com.google.android.gms.internal.ads;

public final class f8 {
    public static final b8 Db = new b8("Db");

    private f8() {
    }
}
