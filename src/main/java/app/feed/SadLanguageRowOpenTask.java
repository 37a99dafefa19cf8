/*
 * Finishes a delayed Sad-row tap on the handler. It starts the stored intent from the callback's
 * activity and then calls showInterstitialAd before the dialog is closed.
 */
package app.feed;

import android.content.Intent;

/**
 * Posted with a 1000 ms delay by SadLanguageRowItemClick when the click count is even.
 */
public final class SadLanguageRowOpenTask implements Runnable {
    public final Intent intent;
    /**
     * Only its activity is used.
     */
    public final SadLanguageRowCallback callback;

    @Override
    public final void run() {
        SadLanguageRowCallback rowCallback = this.callback;
        rowCallback.activity.startActivity(intent);
        rowCallback.activity.showInterstitialAd();
        // The dialog shown before posting is dismissed only here, after the launch and the
        // interstitial call.
        rowCallback.activity.progressDialog.dismiss();
    }

    public SadLanguageRowOpenTask(SadLanguageRowCallback rowCallback, Intent intent) {
        this.callback = rowCallback;
        this.intent = intent;
    }
}
