/*
 * Deferred half of the delayed tap path, run once by the handler after 1000 ms. It launches the
 * prepared intent on the callback's activity, then calls showInterstitialAd before closing the
 * progress dialog the listener showed.
 */
package app.feed;

import android.content.Intent;

/**
 * Posted with a 1000 ms delay by RomanticLanguageRowItemClick on even click counts.
 */
public final class RomanticLanguageRowOpenTask implements Runnable {
    /**
     * Only its activity is used, for the launch, the ad call and the dialog.
     */
    public final RomanticLanguageRowCallback callback;
    public final Intent intent;

    @Override
    public final void run() {
        RomanticLanguageRowCallback rowCallback = this.callback;
        rowCallback.activity.startActivity(intent);
        rowCallback.activity.showInterstitialAd();
        // The dialog shown by the listener before posting is dismissed last, after the launch and
        // the interstitial call.
        rowCallback.activity.progressDialog.dismiss();
    }

    public RomanticLanguageRowOpenTask(RomanticLanguageRowCallback rowCallback, Intent intent) {
        this.callback = rowCallback;
        this.intent = intent;
    }
}
