// Stand-in for the ad SDK's interstitial ad: no network; it loads at once and, when shown over an
// activity, keeps that it was shown.
package interstitial;

import android.app.Activity;
import android.content.Context;

import java.util.function.Consumer;

public class Interstitial {
    /** The activity it was last shown over, or null. */
    public Activity shownOver;

    public static void load(Context context, Consumer<Interstitial> onLoaded) {
        // Calls back at once on the caller's thread; the SDK's load is asynchronous.
        onLoaded.accept(new Interstitial());
    }

    public void show(Activity activity) {
        shownOver = activity;
    }
}
