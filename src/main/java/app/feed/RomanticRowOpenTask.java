package app.feed;

import android.content.Intent;

/**
 * Posted with a 1000 ms delay by RomanticRowItemClick on even click counts.
 */
public final class RomanticRowOpenTask implements Runnable {
    public final RomanticRowCallback callback;
    public final Intent intent;

    @Override
    public final void run() {
        RomanticRowCallback tagFeedCallback = this.callback;
        tagFeedCallback.activity.startActivity(intent);
        tagFeedCallback.activity.showInterstitialAd();
        // The dialog stays up through the delay and the launch and is dismissed last.
        tagFeedCallback.activity.progressDialog.dismiss();
    }

    public RomanticRowOpenTask(RomanticRowCallback tagFeedCallback, Intent intent) {
        this.callback = tagFeedCallback;
        this.intent = intent;
    }
}
