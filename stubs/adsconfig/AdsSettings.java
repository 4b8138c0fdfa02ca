// Stand-in for the ad SDK's shared settings: each flag's value; Db is on unless a caller turns it off.
package adsconfig;

import com.google.android.gms.internal.ads.b8;
import com.google.android.gms.internal.ads.f8;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdsSettings {
    public static final AdsSettings instance = new AdsSettings();
    public final Map<b8, Object> flags = new ConcurrentHashMap<>();

    private AdsSettings() {
        flags.put(f8.Db, true);
    }
}
