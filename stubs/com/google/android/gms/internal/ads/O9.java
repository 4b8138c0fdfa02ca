// Stand-in for a piece of the ad SDK: a key/value sink.
package com.google.android.gms.internal.ads;

public interface O9 {
    void i(String key, String value);
}
