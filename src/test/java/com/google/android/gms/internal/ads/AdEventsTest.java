/*
 * Plain JUnit tests, run without Robolectric. They check that the map from a().i holds only the
 * entries present when il built its object, that b() records the pecr event only while
 * AdsSettings' Db flag is on, and that a pair given to ll reaches the map behind nl.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;

import adsconfig.AdsSettings;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class AdEventsTest {
    private static Il il(qx dependency) {
        Ll state = new Ll();
        state.a.put("k", "v");
        Il il = new Il(state, dependency);
        // The entry added after construction must not appear in the first test's expected map.
        state.a.put("late", "x");
        return il;
    }

    @Test
    public void buildersStartWithTheEntriesHeldWhenMade() {
        assertEquals(Map.of("k", "v"), il(new qx()).a().i);
    }

    @Test
    public void pecrEventIsSentOnlyWithTheDbFlagOn() {
        qx dependency = new qx();
        il(dependency).b();
        // The event is the state's entry merged with action=pecr.
        assertEquals(Map.of("k", "v", "action", "pecr"), dependency.events.get(0));
        // The flag lives in static shared settings, so the finally block turns it back on for
        // every later test.
        AdsSettings.instance.flags.put(f8.Db, false);
        try {
            il(dependency).b();
        } finally {
            AdsSettings.instance.flags.put(f8.Db, true);
        }
        // Still one event, so the second b() sent nothing.
        assertEquals(1, dependency.events.size());
    }

    @Test
    public void llForwardsPairsToTheOuterSink() {
        Map<String, String> received = new HashMap<>();
        new ll(new nl(received::put)).i("key", "value");
        assertEquals(Map.of("key", "value"), received);
    }
}
