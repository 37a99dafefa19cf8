/*
 * Walks the app's start path the way a tap on the launcher icon does and records the first real
 * screen. After prepare(), it resolves the launcher intent from the package manager, launches that
 * activity, waits for the intent it starts next and launches that one too, then gives it a second
 * of looper time to settle. The screen's class name and visible texts go to standard output. The
 * decor view is drawn with native graphics into a bitmap that is saved as PNG.
 */
package com.fensabex.army.snack_video_status;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user does: `mvn -B test -Dtest=Start`. Launches the manifest's launcher
 * activity with the stand-in server running, lets the splash pass, and prints the screen that
 * shows with its visible texts; a picture of it goes to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Screens.prepare();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Screens.launch(activityClass(launcher), launcher);
        Intent next = Screens.started(splash);
        // The second screen is launched by hand because Robolectric does not start activities from
        // queued intents.
        Activity screen = Screens.launch(activityClass(next), next);
        Screens.idle(1000);
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        System.out.println("Texts: " + Screens.texts(root));
        // The bitmap takes the decor view's laid-out size, which setup() in launch() has already
        // measured.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // Intents name their target by class name only, so the class is loaded by reflection and
        // cast without a check.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }
}
