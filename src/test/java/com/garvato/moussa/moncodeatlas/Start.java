/*
 * Boots the app as the launcher would and captures its home screen. NATIVE graphics mode is what
 * makes drawing the decor view produce real pixels for the PNG.
 */
package com.garvato.moussa.moncodeatlas;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start under Robolectric, its host here; not a test, and left out of the test run
 * (see the README): opens the launcher activity as the launcher does, runs its posted task, prints
 * the buttons it shows and writes a picture of the screen to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent is resolved from the manifest's launcher entry, so the activity starts
        // with the same intent a real launch would give it.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Running the posted task before capture means the banner has been loaded when the screen
        // is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        for (Button button : new Button[]{home.primaryButton, home.secondaryButton, home.tertiaryButton, home.quaternaryButton}) {
            System.out.println("button: " + button.getText());
        }
        View screen = home.getWindow().getDecorView();
        // The decor view must already have been laid out, because createBitmap throws
        // IllegalArgumentException for a zero width or height.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The target folder must already exist. try-with-resources closes the stream even when
        // compress throws.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/home.png");
    }
}
