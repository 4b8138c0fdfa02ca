/*
 * Passes every i(key, value) call unchanged to the f field of its nl.
 */
package com.google.android.gms.internal.ads;

public final class ll implements O9 {
    public final nl h;

    public ll(nl outer) {
        this.h = outer;
    }

    @Override
    public final void i(String key, String value) {
        this.h.f.i(key, value);
    }
}
