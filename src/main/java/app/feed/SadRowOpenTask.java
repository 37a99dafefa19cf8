/*
 * Last step of a delayed Sad-row tap. It uses the host callback's activity for the launch, the
 * interstitial and the dialog.
 */
package app.feed;

import android.content.Intent;

/**
 * Posted 1000 ms after the progress dialog is shown. It opens the video, shows an interstitial,
 * then dismisses that dialog.
 */
public final class SadRowOpenTask implements Runnable {
    /**
     * Only host.activity is used.
     */
    public final SadRowCallback host;
    public final Intent intent;

    public SadRowOpenTask(SadRowCallback host, Intent intent) {
        this.host = host;
        this.intent = intent;
    }

    @Override
    public final void run() {
        host.activity.startActivity(intent);
        host.activity.showInterstitialAd();
        host.activity.progressDialog.dismiss();
    }
}
