/*
 * Runs once on the handler the click posted it to. It uses owner.activity for the launch, the ad
 * and the dialog, and the intent it starts is the one built for that tap, unchanged here.
 */
package app.feed;

import android.content.Intent;

/**
 * Delayed half of AttitudeRowItemClick's even-count path. It starts the intent, shows an
 * interstitial, then dismisses the progress dialog.
 */
public final class AttitudeRowOpenTask implements Runnable {
    public final AttitudeRowCallback owner;
    public final Intent intent;

    public AttitudeRowOpenTask(AttitudeRowCallback owner, Intent intent) {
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
