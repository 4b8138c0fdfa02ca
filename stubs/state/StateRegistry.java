// Stand-in for androidx's SavedStateRegistry: providers kept under their keys, the flag that allows
// saving, and the call that gathers their bundles when the activity saves its state.
package state;

import android.os.Bundle;

import app.restore.StateProvider;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StateRegistry {
    public boolean allowSaving;
    private final Map<String, StateProvider> providers = new LinkedHashMap<>();

    public void registerProvider(String key, StateProvider provider) {
        // A duplicate key replaces the provider here; SavedStateRegistry throws
        // IllegalArgumentException instead.
        providers.put(key, provider);
    }

    /** Puts each provider's bundle under its key into the outgoing state. */
    public void performSave(Bundle outState) {
        for (Map.Entry<String, StateProvider> entry : providers.entrySet()) {
            outState.putBundle(entry.getKey(), entry.getValue().saveState());
        }
    }
}
