/*
 * Declares the single call by which a component hands back its saved state as a Bundle.
 */
package app.restore;

import android.os.Bundle;

/**
 * A component's saved state, gathered by the registry when the activity saves its own.
 */
public interface StateProvider {
    Bundle saveState();
}
