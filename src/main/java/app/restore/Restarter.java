/*
 * Saves state for a StateRegistry in one of two modes picked by the constructor. Mode 0 keeps an
 * ordered set of class names and registers itself with the owner. Mode 1 only holds an activity.
 * saveState branches on kind to build the Bundle.
 */
package app.restore;

import android.os.Bundle;

import compat.CompatActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import state.StateRegistry;

public final class Restarter implements StateProvider {
    // 0: collects class names to restore; 1: saves state for an activity.
    public final int kind;
    public final Object payload;

    public Restarter(StateRegistry owner) {
        this.kind = 0;
        // A LinkedHashSet drops duplicate names and keeps insertion order, and the list written in
        // saveState keeps that order too.
        this.payload = new LinkedHashSet();
        owner.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        switch (this.kind) {
            case 0:
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("classes_to_restore", new ArrayList((LinkedHashSet) this.payload));
                return bundle;
            // Mode 1 returns a new Bundle with no entries put into it.
            default:
                Bundle bundle2 = new Bundle();
                ((CompatActivity) this.payload).getDelegate();
                return bundle2;
        }
    }

    public Restarter(CompatActivity activityResultRegistryOwner) {
        this.kind = 1;
        this.payload = activityResultRegistryOwner;
    }
}
