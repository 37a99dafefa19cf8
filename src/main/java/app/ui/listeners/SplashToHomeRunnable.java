/*
 * Moves from the splash screen to HomeActivity when posted and run. It starts the home screen,
 * dismisses the splash progress dialog, then finishes the splash activity so it is removed from
 * the back stack.
 */
package app.ui.listeners;

import android.content.Intent;

import com.fensabex.army.snack_video_status.activity.HomeActivity;
import com.fensabex.army.snack_video_status.activity.Splashscreen;

public final class SplashToHomeRunnable implements Runnable {
    public final Splashscreen splashscreen;

    @Override
    public final void run() {
        splashscreen.startActivity(new Intent(splashscreen, HomeActivity.class));
        splashscreen.progressDialog.dismiss();
        splashscreen.finish();
    }

    public SplashToHomeRunnable(Splashscreen splashscreen) {
        this.splashscreen = splashscreen;
    }
}
