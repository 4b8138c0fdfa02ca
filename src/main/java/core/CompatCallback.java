/*
 * One class implements both the window-insets listener and the activity-result callback, so a
 * single type can be registered for every screen's root view and for the home screen's launcher.
 * Inset handling is the same whatever the mode.
 */
package core;

import android.view.View;
import android.view.WindowInsets;

import androidx.activity.result.ActivityResultCallback;

/**
 * The app's small window-insets and activity-result lambdas, one a mode. Modes 2, 4, 5, 6 and 7
 * are the insets listeners of MainActivity, minmoyenne, moydesire, moyennat and section; mode 3 is
 * MainActivity's activity-result callback.
 */
public final class CompatCallback implements View.OnApplyWindowInsetsListener, ActivityResultCallback {
    public final int mode;

    public CompatCallback(int mode) {
        this.mode = mode;
    }

    /**
     * Pads the screen's root view by the system bars, so that its content stays clear of them.
     */
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Each side takes the matching system-window inset as padding, replacing whatever padding
        // the layout set. For example, a 24-pixel status bar gives 24 pixels of top padding.
        view.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        // The insets are returned as received, not consumed, so dispatch carries on with them
        // unchanged.
        return insets;
    }

    /**
     * No screen returns a result, so the home screen only receives it.
     */
    @Override
    public final void onActivityResult(Object result) {
    }
}
