/*
 * Turns a home-screen button click into MainActivity.launchActivityWithAd with the screen class
 * chosen by the handler's mode, so one listener class serves all four buttons.
 */
package handlers;

import android.view.View;

import com.garvato.moussa.moncodeatlas.MainActivity;
import com.garvato.moussa.moncodeatlas.minmoyenne;
import com.garvato.moussa.moncodeatlas.moydesire;
import com.garvato.moussa.moncodeatlas.moyennat;
import com.garvato.moussa.moncodeatlas.section;

/**
 * The home buttons' listener: mode 1 opens section, 2 moydesire, 3 moyennat and 0 minmoyenne.
 */
public final class ClickHandler implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public ClickHandler(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // The mode is read on each click. Any mode other than 1, 2 or 3, not only 0, reaches the
        // default branch.
        switch (this.mode) {
            case 1:
                this.activity.launchActivityWithAd(section.class);
                // Each return ends the click after one launch. Without it, control would fall
                // through and also start the next case's screen.
                return;
            case 2:
                this.activity.launchActivityWithAd(moydesire.class);
                return;
            case 3:
                this.activity.launchActivityWithAd(moyennat.class);
                return;
            default:
                this.activity.launchActivityWithAd(minmoyenne.class);
        }
    }
}
