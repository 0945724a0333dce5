/*
 * Runs the app in Robolectric as if from the launcher and reports the screen it settles on. Each
 * pass builds the activity for the current intent, runs the main looper and asks nextStarted for
 * the intent it launched. The loop ends when nothing new was started. It then prints the visible
 * texts of the last kept activity and writes a PNG of its window.
 */
package com.ellatro.dryer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The start command (README): with the stand-in server up, launches the app from its launcher
 * intent as Android does, starts each activity the app asks for until it rests, then prints the
 * screen's visible texts and saves a screenshot to target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends ServerTest {

    @Test
    public void start() throws Exception {
        // The launcher intent declared for this package starts the chain.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        while (intent != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            // setup takes the activity through create, start and resume, so it lays out and can
            // start its own requests.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            Activity started = controller.get();
            // Lets animations and replies run until the screen asks for nothing more.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            waitFor(() -> true);
            // The next loop pass launches whatever this activity started; null ends the loop.
            intent = nextStarted(started);
            // The first activity is always kept, and later ones only when still running, so a
            // screen that finished itself is kept only when nothing later stays running.
            if (activity == null || !started.isFinishing()) {
                activity = started;
            }
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        for (String text : texts(root)) {
            System.out.println("  " + text);
        }
        // Width and height come from the laid-out decor view, so the screenshot matches the size
        // the screen drew at.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // PNG is lossless, so the quality argument 100 has no effect.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }
}
