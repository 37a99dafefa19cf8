/*
 * Delayed launch for one love-language tap. It keeps the Intent built for that tap and the
 * callback whose activity runs startActivity, showInterstitialAd and the dialog dismissal when the
 * handler calls run.
 */
package app.feed;

import android.content.Intent;

/**
 * Posted 1000 ms after the progress dialog is shown. It opens the video, shows an interstitial,
 * then dismisses the dialog.
 */
public final class LoveLanguageRowOpenTask implements Runnable {
    public final LoveLanguageRowCallback host;
    public final Intent intent;

    public LoveLanguageRowOpenTask(LoveLanguageRowCallback host, Intent intent) {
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
