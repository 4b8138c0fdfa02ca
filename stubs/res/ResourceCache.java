// Stand-in for androidx.core's ResourcesCompat value cache.
package res;

import android.util.TypedValue;

public final class ResourceCache {
    public static final ThreadLocal<TypedValue> values = new ThreadLocal<>();

    private ResourceCache() {
    }
}
