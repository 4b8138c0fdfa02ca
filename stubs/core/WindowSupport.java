// Stand-in for androidx.core's WindowCompat and WindowInsetsControllerCompat calls (API 30+).
package core;

import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowSupport {
    private WindowSupport() {
    }

    /** Lets the window draw behind the system bars. */
    public static void disableFitting(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    /** Hidden system bars come back as transient bars on a swipe. */
    public static void applyBehavior(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
