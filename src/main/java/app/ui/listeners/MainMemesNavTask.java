/*
 * Runnable that opens MemesActivity from MainActivity, then asks MainActivity to show an
 * interstitial and dismisses its progress dialog.
 */
package app.ui.listeners;

import android.content.Intent;

import com.fensabex.army.snack_video_status.activity.MainActivity;
import com.fensabex.army.snack_video_status.activity.MemesActivity;

public final class MainMemesNavTask implements Runnable {
    public final MainActivity activity;

    public MainMemesNavTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity.activity, MemesActivity.class));
        activity.showInterstitial();
        // The dialog is closed last, after the new screen and the ad have been requested.
        activity.progressDialog.dismiss();
    }
}
