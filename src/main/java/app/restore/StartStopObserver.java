/*
 * Ties a StateRegistry's allowSaving flag to a lifecycle: saving is switched on at ON_START and
 * off at ON_STOP, and every other event leaves the flag as it was.
 */
package app.restore;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import state.StateRegistry;

public final class StartStopObserver implements LifecycleEventObserver {
    public final StateRegistry registry;

    public StartStopObserver(StateRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            this.registry.allowSaving = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            this.registry.allowSaving = false;
        }
    }
}
