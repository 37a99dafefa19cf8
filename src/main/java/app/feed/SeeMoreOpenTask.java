/*
 * Runnable that works on a Horizonatal_Activity held directly rather than through a row callback.
 * run() starts the stored intent and needs the activity's progressDialog to be non-null for the
 * final dismiss.
 */
package app.feed;

import android.content.Intent;

import com.fensabex.army.snack_video_status.Horizonatal_Activity;

/**
 * Starts the given intent on the activity, then shows the interstitial ad
 * and dismisses the progress dialog.
 */
public final class SeeMoreOpenTask implements Runnable {

    public final Horizonatal_Activity activity;
    public final Intent intent;

    public SeeMoreOpenTask(Horizonatal_Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // The order is fixed: start the activity, then show the ad, then dismiss the progress
        // dialog shown before the delay.
        activity.startActivity(this.intent);
        activity.showInterstitialAd();
        activity.progressDialog.dismiss();
    }
}
