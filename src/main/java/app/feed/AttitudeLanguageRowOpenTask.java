/*
 * Runnable that AttitudeLanguageRowItemClick posts with a 1000 ms delay on even click counts. It
 * carries the prepared intent and the row callback, whose activity it uses when it finally runs.
 */
package app.feed;

import android.content.Intent;

/**
 * Starts the intent on the callback's activity, then shows the interstitial ad
 * and dismisses the progress dialog.
 */
public final class AttitudeLanguageRowOpenTask implements Runnable {

    public final AttitudeLanguageRowCallback callback;
    /**
     * A fully built ViewActivity intent. Nothing is added to it here.
     */
    public final Intent intent;

    public AttitudeLanguageRowOpenTask(AttitudeLanguageRowCallback callback, Intent intent) {
        this.callback = callback;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // The order is fixed: start the activity, show the interstitial, and only then dismiss the
        // progress dialog shown before the delay.
        callback.activity.startActivity(intent);
        callback.activity.showInterstitialAd();
        callback.activity.progressDialog.dismiss();
    }
}
