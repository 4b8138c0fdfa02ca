// Stand-in for a piece of the ad SDK: an event builder made on an Il; C() sends its entries to
// that Il's qx.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class yc {
    public final Il h;
    public final Map<String, String> i = new ConcurrentHashMap<>();

    public yc(Il owner) {
        this.h = owner;
    }

    public void v(String key, String value) {
        i.put(key, value);
    }

    public void C() {
        h.b.a(new HashMap<>(i));
    }
}
