/*
 * After launching, it idles the main looper in one-second steps, twenty times. After each step it
 * asks the current activity for an intent it started. If there is one, that activity is built, set
 * up and becomes current, while the previous one is left as it is. A chain of starts is therefore
 * followed for about twenty simulated seconds. NATIVE graphics mode makes the final draw produce
 * real pixels.
 */
package com.ps.image.rnine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;

/**
 * Starts the app under Robolectric, its host here: the back-end stand-in, then the manifest's launcher
 * activity; follows the activities it starts, prints the one shown and saves its window as
 * target/screen.png. Run by the README's start command (mvn test -Dtest=AppHost), not by the suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void start() throws Exception {
        BackendServer.start(8080);
        // Needs a launcher activity for this package; without one, launch is null and the next
        // statement fails.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ps.image.rnine");
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get();
            }
        }
        System.out.println("Shown: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        // Width and height come from the decor view laid out during setup, and a zero size would
        // make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target/screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
