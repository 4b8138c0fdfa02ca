// Stand-in for a piece of the ad SDK: the dependency that receives the events that builders send,
// and keeps them.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class qx {
    public final List<Map<String, String>> events = new ArrayList<>();

    public void a(Map<String, String> event) {
        events.add(event);
    }
}
