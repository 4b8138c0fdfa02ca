// Stand-in for androidx.core's ViewCompat insets call, on the framework's own listener.
package core;

import android.view.View;

public final class ViewInsets {
    private ViewInsets() {
    }

    public static void setListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
