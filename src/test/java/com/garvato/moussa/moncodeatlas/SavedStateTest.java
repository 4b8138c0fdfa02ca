/*
 * Checks when the saved-state registry lets components save: only between start and stop. It also
 * checks that the activity's own state reaches the out bundle, and that Restarter's class names
 * are saved once each, in the order they were added.
 */
package com.garvato.moussa.moncodeatlas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.restore.Restarter;

import java.util.Arrays;
import java.util.LinkedHashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import state.StateRegistry;

@RunWith(RobolectricTestRunner.class)
public class SavedStateTest {
    @Test
    public void savingIsAllowedWhileStartedAndSavesTheActivityState() {
        // Only created, not started, so saving must still be refused.
        ActivityController<moyennat> controller = Robolectric.buildActivity(moyennat.class).create();
        StateRegistry registry = controller.get().stateRegistry;
        assertFalse(registry.allowSaving);
        controller.start();
        assertTrue(registry.allowSaving);
        Bundle outState = new Bundle();
        // Saving is refused once the activity is stopped, yet saveInstanceState still writes the
        // appcompat bundle.
        controller.resume().pause().stop().saveInstanceState(outState);
        assertFalse(registry.allowSaving);
        assertNotNull(outState.getBundle("androidx:appcompat"));
    }

    @Test
    public void restarterSavesClassNamesInOrderOnce() {
        StateRegistry registry = new StateRegistry();
        Restarter restarter = new Restarter(registry);
        // The payload is a LinkedHashSet, which drops the second "b.B" and keeps insertion order,
        // so the list saved is b.B, then a.A.
        LinkedHashSet<String> classes = (LinkedHashSet<String>) restarter.payload;
        classes.addAll(Arrays.asList("b.B", "a.A", "b.B"));
        Bundle outState = new Bundle();
        // performSave writes the Restarter's bundle under its own key, where the class list is
        // read back.
        registry.performSave(outState);
        assertEquals(Arrays.asList("b.B", "a.A"),
                outState.getBundle("androidx.savedstate.Restarter").getStringArrayList("classes_to_restore"));
    }
}
