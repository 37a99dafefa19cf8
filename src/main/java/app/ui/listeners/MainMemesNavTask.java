package app.ui.listeners;

import android.content.Intent;

import com.fensabex.army.snack_video_status.activity.MainActivity;
import com.fensabex.army.snack_video_status.activity.MemesActivity;

/**
 * Delayed task: opens MemesActivity, shows an interstitial, then dismisses the progress dialog
 * last.
 */
public final class MainMemesNavTask implements Runnable {
    public final MainActivity activity;

    public MainMemesNavTask(MainActivity mainActivityVar) {
        this.activity = mainActivityVar;
    }

    @Override
    public final void run() {
        MainActivity mainActivityVar = this.activity;
        mainActivityVar.startActivity(new Intent(mainActivityVar.activity, MemesActivity.class));
        mainActivityVar.showInterstitial();
        mainActivityVar.progressDialog.dismiss();
    }
}
