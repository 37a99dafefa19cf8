package app.feed;

import android.content.Intent;

/**
 * Posted with a 1000 ms delay by SadLanguageRowItemClick when the click count is even.
 */
public final class SadLanguageRowOpenTask implements Runnable {
    public final Intent intent;
    public final SadLanguageRowCallback callback;

    @Override
    public final void run() {
        SadLanguageRowCallback categoryFeedCallback = this.callback;
        categoryFeedCallback.activity.startActivity(intent);
        categoryFeedCallback.activity.showInterstitialAd();
        // The dialog shown before posting is dismissed only here, after the launch and the
        // interstitial call.
        categoryFeedCallback.activity.progressDialog.dismiss();
    }

    public SadLanguageRowOpenTask(SadLanguageRowCallback categoryFeedCallback, Intent intent) {
        this.callback = categoryFeedCallback;
        this.intent = intent;
    }
}
