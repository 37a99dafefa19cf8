/*
 * Runnable for the home screen that starts a prepared intent and then shows an interstitial. The
 * Facebook ad is used if it is loaded; otherwise the Google ad is used if one is held. In every
 * case it then dismisses the progress dialog.
 */
package app.ui.listeners;

import android.content.Intent;

import com.facebook.ads.InterstitialAd;
import com.fensabex.army.snack_video_status.activity.HomeActivity;

public final class StartActivityRunnable implements Runnable {
    public final HomeActivity activity;
    public final Intent intent;

    @Override
    public final void run() {
        // The activity is started before either ad's show call, not after an ad is dismissed.
        activity.startActivity(intent);
        InterstitialAd interstitialAd = activity.interstitialAd;
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            activity.interstitialAd.show();
        } else {
            com.google.android.gms.ads.interstitial.InterstitialAd googleInterstitial = activity.googleInterstitial;
            // The Google interstitial is shown whenever it is non-null, with no separate loaded
            // check; when both ads are missing, nothing is shown.
            if (googleInterstitial != null) {
                googleInterstitial.show(activity);
            }
        }
        // Dismissed on every path, whether or not an ad was shown.
        activity.progressDialog.dismiss();
    }

    public StartActivityRunnable(HomeActivity homeActivity, Intent intent) {
        this.activity = homeActivity;
        this.intent = intent;
    }
}
