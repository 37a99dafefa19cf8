/*
 * Holds the Intent built for one funny-language tap and the callback whose activity does the
 * launch, the interstitial and the dialog dismissal. The posted handler calls run once.
 */
package app.feed;

import android.content.Intent;

/**
 * Posted 1000 ms after the progress dialog is shown. It opens the video, shows an interstitial,
 * then dismisses that dialog.
 */
public final class FunnyLanguageRowOpenTask implements Runnable {
    public final FunnyLanguageRowCallback host;
    public final Intent intent;

    public FunnyLanguageRowOpenTask(FunnyLanguageRowCallback host, Intent intent) {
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
