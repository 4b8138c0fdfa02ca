/*
 * Home screen. Four buttons each start another screen through a ClickHandler, and an options menu
 * shares a store link, opens the store page or starts an email. A banner and an interstitial ad
 * are managed around them. onCreate must run first: it registers the result launcher that
 * launchActivityWithAd reads, and it posts the delayed AdLoader on the main looper. Each menu
 * action checks the network first and shows the offline dialog when there is none.
 */
package com.garvato.moussa.moncodeatlas;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

import banner.BannerView;

import com.google.android.gms.ads.AdView;

import compat.CompatActivity;

import core.CompatCallback;
import core.ViewInsets;
import core.WindowSupport;

import handlers.AdLoader;
import handlers.ClickHandler;

import interstitial.Interstitial;

import res.ResourceLoader;

public class MainActivity extends CompatActivity {
    /**
     * Starts null, so the lifecycle methods below check it and skip the banner calls while no ad
     * view is set.
     */
    public AdView adView;
    public ActivityResultLauncher activityLauncher;
    /**
     * Read by launchActivityWithAd; while it is null, a launch still happens and only a debug line
     * is logged.
     */
    public Interstitial interstitialAd;
    public Button primaryButton;
    public Button secondaryButton;
    public Button tertiaryButton;
    public Button quaternaryButton;
    public static final int DEFAULT_DELAY = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Edge-to-edge drawing is set up only on API 30 (R) and above, where
        // Window.getInsetsController exists; older devices keep the default window fitting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowSupport.disableFitting(getWindow());
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            WindowSupport.applyBehavior(getWindow().getInsetsController());
        }
        View mainView = findViewById(R.id.main);
        ViewInsets.setListener(mainView, new CompatCallback(2));
        this.primaryButton = findViewById(R.id.btnmoyennecoefficient);
        this.secondaryButton = findViewById(R.id.btnmoyennedesire);
        this.tertiaryButton = findViewById(R.id.btnmoyennetrimestriels);
        this.quaternaryButton = findViewById(R.id.btn_to_weekday_calculator);
        // Each call takes the next number from the shared counter, so registrations get distinct
        // keys such as activity_rq#0, then activity_rq#1.
        String requestKey = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
        // Registering in onCreate matters because a lifecycle-bound register is refused once the
        // activity has reached STARTED. The key kept in the launcher is what launchActivityWithAd
        // later looks up.
        this.activityLauncher = activityResultRegistry.register(requestKey, this, new ActivityResultContract(2),
                new CompatCallback(3));
        this.primaryButton.setOnClickListener(new ClickHandler(this, 1));
        this.secondaryButton.setOnClickListener(new ClickHandler(this, 2));
        this.tertiaryButton.setOnClickListener(new ClickHandler(this, 3));
        this.quaternaryButton.setOnClickListener(new ClickHandler(this, 0));
        ActivityManager activityManager = (ActivityManager) getSystemService("activity");
        // A null ActivityManager counts as a normal device. The delay is DEFAULT_DELAY (0 ms)
        // unless the device reports low RAM, in which case it is 500 ms.
        int delay = (activityManager == null || !activityManager.isLowRamDevice()) ? DEFAULT_DELAY : 500;
        // Even with a 0 ms delay, the ad load runs as a later main-thread message, after onCreate
        // has returned.
        new Handler(Looper.getMainLooper()).postDelayed(new AdLoader(5, this), delay);
    }

    @Override
    public final void onDestroy() {
        BannerView bannerView = this.adView;
        // The banner is destroyed before the superclass tears the activity down.
        if (bannerView != null) {
            bannerView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        BannerView bannerView = this.adView;
        // Paused before the superclass call, mirroring onResume, which resumes the banner only
        // after super.onResume.
        if (bannerView != null) {
            bannerView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        BannerView bannerView = this.adView;
        if (bannerView != null) {
            bannerView.resume();
        }
    }

    /**
     * Returns true only when a ConnectivityManager exists, there is an active network and that
     * network reports connected; any missing piece gives false.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService("connectivity");
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected();
        }
        return false;
    }

    /**
     * Shows a cancelable alert with a fixed title, message and icon. Its single positive button
     * has no listener, so tapping it only dismisses the dialog.
     */
    public final void showOfflineDialog() {
        Resources resources = getResources();
        new AlertDialog.Builder(this).setTitle("\u062a\u0646\u0628\u064a\u0647").setMessage("\u0627\u0644\u0645\u0631\u062c\u0648 \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u0627\u0646\u062a\u0631\u0646\u064a\u062a").setIcon(ResourceLoader.getDrawable(resources, R.drawable.iconj, null)).setPositiveButton("\u0646\u0639\u0645", null).setCancelable(true).show();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every handled item returns true, whether it acted or showed the offline dialog. Only ids
        // other than share, Evaluation, more_apps and gmail reach the superclass.
        int itemId = item.getItemId();
        if (itemId == R.id.share) {
            if (isNetworkAvailable()) {
                Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.setType("text/plain");
                // The shared text points to the store page for this app's own installed package
                // name.
                String appLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
                sendIntent.putExtra("android.intent.extra.TEXT",
                        "تطبيق حساب معدلات الباك : " + appLink);
                startActivity(Intent.createChooser(sendIntent, "Partager via"));
            } else {
                showOfflineDialog();
            }
            return true;
        }
        if (itemId == R.id.Evaluation) {
            if (isNetworkAvailable()) {
                try {
                    // A missing handler is caught and only printed; the item still counts as
                    // handled.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(
                            "https://play.google.com/store/apps/details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                showOfflineDialog();
            }
            return true;
        }
        if (itemId == R.id.more_apps) {
            if (isNetworkAvailable()) {
                try {
                    // Tries the market: scheme first; when no app handles it, the same page is
                    // opened over https instead.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(
                            "market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e2) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(
                            "https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            } else {
                showOfflineDialog();
            }
            return true;
        }
        if (itemId != R.id.gmail) {
            return super.onOptionsItemSelected(item);
        }
        if (isNetworkAvailable()) {
            Intent intent = new Intent("android.intent.action.SEND");
            // message/rfc822 narrows the chooser to mail apps. If starting it fails, a short toast
            // is shown in place of an exception.
            intent.setType("message/rfc822");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{"contact@mail.example"});
            intent.putExtra("android.intent.extra.SUBJECT", "\u0645\u0633\u062a\u0639\u0645\u0644 \u062a\u0637\u0628\u064a\u0642 \u062d\u0633\u0627\u0628 \u0645\u0639\u062f\u0644\u0627\u062a \u0627\u0644\u0628\u0627\u0643");
            intent.putExtra("android.intent.extra.TEXT", "\u0627\u0644\u0633\u0644\u0627\u0645 \u0639\u0644\u064a\u0643\u0645 :");
            try {
                startActivity(Intent.createChooser(intent, "Envoyer un e-mail"));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, "Aucune application de messagerie n'est disponible.", Toast.LENGTH_SHORT).show();
            }
        } else {
            showOfflineDialog();
        }
        return true;
    }

    /**
     * Repeats the steps of ActivityResultLauncher.launch by hand, then shows the interstitial when
     * one has been loaded.
     */
    public final void launchActivityWithAd(Class activityClass) {
        Intent intent = new Intent(getBaseContext(), activityClass);
        // Launches through the registered result launcher's registry.
        ActivityResultLauncher launcher = this.activityLauncher;
        ActivityResultRegistry registry = launcher.registry;
        String key = launcher.key;
        Integer requestCode = registry.keyToRequestCode.get(key);
        ActivityResultContract contract = launcher.contract;
        // A missing request code means the key is not registered in the registry, so the launch is
        // refused with IllegalStateException.
        if (requestCode == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                    + contract + " and input " + intent
                    + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        // The key is marked as launched before onLaunch so a result can be matched to it. If
        // onLaunch throws, the mark is removed and the exception rethrown, so the registry is left
        // as it was.
        registry.launchedKeys.add(key);
        try {
            registry.onLaunch(requestCode, contract, intent);
        } catch (Exception e) {
            registry.launchedKeys.remove(key);
            throw e;
        }
        // Reached only after onLaunch returned, so the ad never shows for a launch that threw.
        if (this.interstitialAd != null) {
            this.interstitialAd.show(this);
        } else {
            Log.d("AdMob", "L'interstitiel n'est pas prêt.");
        }
    }
}
