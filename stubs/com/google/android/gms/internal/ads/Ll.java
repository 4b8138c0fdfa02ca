// Stand-in for a piece of the ad SDK: the state whose entries (a) event builders start with.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public final class Ll {
    public final HashMap<String, String> a = new HashMap<>();
}
