/*
 * Finishes a delayed song-row launch on the handler's thread. It starts the intent that
 * SongRowItemClick built, then asks the activity to show an interstitial.
 */
package app.feed;

import android.content.Intent;

/**
 * Posted with a 1000 ms delay by SongRowItemClick when the click count is even.
 */
public final class SongRowOpenTask implements Runnable {
    /**
     * Used only to reach the activity.
     */
    public final SongRowCallback callback;
    public final Intent intent;

    @Override
    public final void run() {
        SongRowCallback rowCallback = this.callback;
        rowCallback.activity.startActivity(intent);
        rowCallback.activity.showInterstitialAd();
        // The dialog shown before posting stays up through the delay and the launch, and is
        // dismissed only here, last.
        rowCallback.activity.progressDialog.dismiss();
    }

    public SongRowOpenTask(SongRowCallback rowCallback, Intent intent) {
        this.callback = rowCallback;
        this.intent = intent;
    }
}
