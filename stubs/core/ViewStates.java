// Stand-in for androidx.core's ViewCompat state: the per-view map that the app touches.
package core;

import java.util.WeakHashMap;

public final class ViewStates {
    public static final WeakHashMap views = new WeakHashMap();

    private ViewStates() {
    }
}
