package app.feed;

import android.content.Intent;

/**
 * Posted with a 1000 ms delay by SongRowItemClick when the click count is even.
 */
public final class SongRowOpenTask implements Runnable {
    public final SongRowCallback callback;
    public final Intent intent;

    @Override
    public final void run() {
        SongRowCallback horizontalLoggedListCallback = this.callback;
        horizontalLoggedListCallback.activity.startActivity(intent);
        horizontalLoggedListCallback.activity.showInterstitialAd();
        // The dialog shown before posting stays up through the delay and the launch, and is
        // dismissed only here, last.
        horizontalLoggedListCallback.activity.progressDialog.dismiss();
    }

    public SongRowOpenTask(SongRowCallback horizontalLoggedListCallback, Intent intent) {
        this.callback = horizontalLoggedListCallback;
        this.intent = intent;
    }
}
