// Stand-in for androidx.core's ResourcesCompat.getDrawable, on the framework's own call.
package res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ResourceLoader {
    private ResourceLoader() {
    }

    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return resources.getDrawable(id, theme);
    }
}
