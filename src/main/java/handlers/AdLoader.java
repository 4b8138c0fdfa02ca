/*
 * Runs once it is posted on MainActivity's looper. It finds and loads the layout's banner, then
 * asks for an interstitial that is stored on the activity when it arrives.
 */
package handlers;

import com.garvato.moussa.moncodeatlas.MainActivity;
import com.garvato.moussa.moncodeatlas.R;

import interstitial.Interstitial;

/**
 * MainActivity's posted task (mode 5): loads the banner of the layout and an interstitial.
 */
public final class AdLoader implements Runnable {
    public final int mode;
    public final MainActivity activity;

    public AdLoader(int mode, MainActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The layout must already be set and must contain R.id.adView. Otherwise adView is null
        // and the next line throws.
        this.activity.adView = this.activity.findViewById(R.id.adView);
        this.activity.adView.loadAd();
        // The interstitial is kept only once it has loaded.
        Interstitial.load(this.activity, ad -> this.activity.interstitialAd = ad);
    }
}
