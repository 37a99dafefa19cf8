/*
 * Keeps one tap's Intent and the LoveRowCallback whose activity it uses; the handler calls run
 * once, after the 1000 ms delay set by LoveRowItemClick.
 */
package app.feed;

import android.content.Intent;

/**
 * Posted by {@link LoveRowItemClick}: starts the intent on the callback's activity,
 * then shows the interstitial ad and dismisses the progress dialog.
 */
public final class LoveRowOpenTask implements Runnable {

    public final LoveRowCallback callback;
    /**
     * The same object LoveRowItemClick filled; nothing here changes it.
     */
    public final Intent intent;

    public LoveRowOpenTask(LoveRowCallback callback, Intent intent) {
        this.callback = callback;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // Same order as the other delayed tasks: start the activity, show the interstitial, then
        // dismiss the dialog shown before posting.
        callback.activity.startActivity(intent);
        callback.activity.showInterstitialAd();
        callback.activity.progressDialog.dismiss();
    }
}
