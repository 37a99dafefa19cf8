/*
 * Runnable that finishes a delayed Romantic-row tap. Once the handler fires it, it starts the
 * stored intent, then calls showInterstitialAd, all through the callback's activity.
 */
package app.feed;

import android.content.Intent;

/**
 * Posted with a 1000 ms delay by RomanticRowItemClick on even click counts.
 */
public final class RomanticRowOpenTask implements Runnable {
    /**
     * Only its activity field is used.
     */
    public final RomanticRowCallback callback;
    public final Intent intent;

    @Override
    public final void run() {
        RomanticRowCallback rowCallback = this.callback;
        rowCallback.activity.startActivity(intent);
        rowCallback.activity.showInterstitialAd();
        // The dialog stays up through the delay and the launch and is dismissed last.
        rowCallback.activity.progressDialog.dismiss();
    }

    public RomanticRowOpenTask(RomanticRowCallback rowCallback, Intent intent) {
        this.callback = rowCallback;
        this.intent = intent;
    }
}
