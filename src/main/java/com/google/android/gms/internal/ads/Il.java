/*
 * Il copies the map state.a into c when it is built, so later changes to that map are not seen
 * here. a() puts this copy into a new yc. b() builds one such yc, adds action=pecr and calls C()
 * on it, but only when the Db flag in AdsSettings reads true.
 */
package com.google.android.gms.internal.ads;

import adsconfig.AdsSettings;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class Il {
    public final Ll a;
    public final HashMap c;
    public final qx b;

    public Il(Ll state, qx dependency) {
        this.a = state;
        this.c = new HashMap(state.a);
        this.b = dependency;
    }

    public final yc a() {
        yc builder = new yc(this);
        ((ConcurrentHashMap) builder.i).putAll(this.c);
        return builder;
    }

    public final void b() {
        b8 flag = f8.Db;
        if (!((Boolean) AdsSettings.instance.flags.get(flag))) {
            return;
        }
        yc event = a();
        event.v("action", "pecr");
        event.C();
    }
}
