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

    public MainStoriesNavTask(MainActivity mainActivityVar) {
        this.activity = mainActivityVar;
    }

    @Override
    public final void run() {
        MainActivity mainActivityVar = this.activity;
        mainActivityVar.startActivity(new Intent(mainActivityVar.activity, StoryCatActivity.class));
        mainActivityVar.showInterstitial();
        mainActivityVar.progressDialog.dismiss();
    }
}
