/*
 * Finishes a delayed Song-row tap, reaching the activity through the owning callback for the
 * launch, the ad call and the dialog.
 */
package app.feed;

import android.content.Intent;

/**
 * Runs on the handler after the delay: opens the prepared intent, shows an interstitial, and only
 * then dismisses the progress dialog.
 */
public final class SongLanguageRowOpenTask implements Runnable {
    /**
     * Only owner.activity is read.
     */
    public final SongLanguageRowCallback owner;
    public final Intent intent;

    public SongLanguageRowOpenTask(SongLanguageRowCallback owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public final void run() {
        owner.activity.startActivity(intent);
        owner.activity.showInterstitialAd();
        owner.activity.progressDialog.dismiss();
    }
}
