/*
 * Tests MainActivity under Robolectric. The four buttons each start their screen and the
 * interstitial ends up shown over home. Menu items send their intents, or show the offline dialog
 * or a toast. The banner mirrors the activity's lifecycle. The static open helper is how
 * CalculatorsTest and SectionTest reach each screen the way a user does, so a change to the home
 * flow shows up there too.
 */
package com.garvato.moussa.moncodeatlas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /** Starts the home screen, runs its posted task, taps the button and starts the screen it asked for. */
    static <T extends Activity> T open(int buttonId, Class<T> screen) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the task MainActivity posted, which loads the banner and the interstitial.
        // Without it, that task has not run yet when the button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(buttonId).performClick();
        // getNextStartedActivity removes the intent the click asked to start from the shadow's
        // queue, so each call sees a new one.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // The screen is built from the very intent home produced and taken through setup, so it
        // starts as it would in the app.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void eachButtonStartsItsScreenThenShowsTheInterstitial() {
        // The two arrays pair up by index. For example, the coefficient button opens section and
        // the weekday calculator button opens minmoyenne.
        int[] buttons = {R.id.btnmoyennecoefficient, R.id.btnmoyennedesire, R.id.btnmoyennetrimestriels, R.id.btn_to_weekday_calculator};
        Class<?>[] screens = {section.class, moydesire.class, moyennat.class, minmoyenne.class};
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // One home activity takes all four clicks. By the end, the interstitial loaded by the
        // posted task must have been shown over it.
        assertSame(home, home.interstitialAd.shownOver);
    }

    @Test
    public void menuItemsSendTheirIntentsWithANetwork() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Share and mail go through a chooser, while rating and more apps use a plain view intent.
        String[] expected = {Intent.ACTION_CHOOSER, Intent.ACTION_VIEW, Intent.ACTION_VIEW, Intent.ACTION_CHOOSER};
        int[] items = {R.id.share, R.id.Evaluation, R.id.more_apps, R.id.gmail};
        for (int i = 0; i < items.length; i++) {
            home.onOptionsItemSelected(new RoboMenuItem(items[i]));
            assertEquals(expected[i], shadowOf(home).getNextStartedActivity().getAction());
        }
    }

    @Test
    public void menuItemsShowTheOfflineDialogWithoutANetwork() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clearing the active network is how the test puts the activity offline.
        shadowOf((ConnectivityManager) home.getSystemService("connectivity")).setActiveNetworkInfo(null);
        for (int item : new int[]{R.id.share, R.id.Evaluation, R.id.more_apps, R.id.gmail}) {
            // Resetting makes the latest dialog the one this item opened, not one left over from a
            // previous item.
            ShadowAlertDialog.reset();
            home.onOptionsItemSelected(new RoboMenuItem(item));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // The offline dialog must carry an icon.
            assertNotNull(((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable());
            // While offline, no item may start anything.
            assertEquals(null, shadowOf(home).getNextStartedActivity());
        }
    }

    @Test
    public void missingMailAppGivesAToast() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With checking on, starting an intent that no installed activity handles fails, as on a
        // device with no mail app, and the activity must answer with the toast.
        shadowOf(home.getApplication()).checkActivities(true);
        home.onOptionsItemSelected(new RoboMenuItem(R.id.gmail));
        assertEquals("Aucune application de messagerie n'est disponible.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerFollowsTheActivity() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Idle first, so the posted task has loaded the banner before its state is read.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity home = controller.get();
        assertEquals("loaded", home.adView.state);
        controller.pause();
        assertEquals("paused", home.adView.state);
        controller.resume();
        assertEquals("resumed", home.adView.state);
        // Destroy is reached through pause and stop, in the order the lifecycle requires.
        controller.pause().stop().destroy();
        assertEquals("destroyed", home.adView.state);
    }
}
