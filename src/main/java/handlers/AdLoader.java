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
        MainActivity mainActivity = this.activity;
        mainActivity.adView = mainActivity.findViewById(R.id.adView);
        mainActivity.adView.loadAd();
        // The interstitial is kept only once it has loaded.
        Interstitial.load(mainActivity, ad -> mainActivity.interstitialAd = ad);
    }
}
