/*
 * Runnable holding MainActivity, which it uses both to launch the screen and, through its activity
 * field, as the Intent's context.
 */
package app.ui.listeners;

import android.content.Intent;

import com.fensabex.army.snack_video_status.activity.MainActivity;
import com.fensabex.army.snack_video_status.activity.StoryCatActivity;

/**
 * Delayed task of the Story tile: opens StoryCatActivity, shows an interstitial, then dismisses
 * the progress dialog last.
 */
public final class MainStoriesNavTask implements Runnable {
    public final MainActivity activity;

    public MainStoriesNavTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        // The screen is started before showInterstitial is called.
        activity.startActivity(new Intent(activity.activity, StoryCatActivity.class));
        activity.showInterstitial();
        activity.progressDialog.dismiss();
    }
}
