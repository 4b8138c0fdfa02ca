// Stand-in for the ad SDK's banner view: no network and no ad; a plain view that loads, pauses,
// resumes and is destroyed, and keeps which it is.
package banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BannerView extends View {
    /** "new", "loaded", "paused", "resumed" or "destroyed". */
    public String state = "new";

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes no AdRequest and fetches nothing, unlike the SDK's loadAd(AdRequest).
     */
    public void loadAd() {
        state = "loaded";
    }

    public void pause() {
        state = "paused";
    }

    public void resume() {
        state = "resumed";
    }

    public void destroy() {
        state = "destroyed";
    }
}
