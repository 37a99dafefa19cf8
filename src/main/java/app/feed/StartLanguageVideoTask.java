package app.feed;

import android.content.Intent;

import com.facebook.ads.InterstitialAd;
import com.fensabex.army.snack_video_status.language;

/**
 * Delayed open for the language screen, which picks its own interstitial.
 */
public final class StartLanguageVideoTask implements Runnable {
    public final language activity;
    public final Intent intent;

    public StartLanguageVideoTask(language activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        activity.startActivity(intent);
        InterstitialAd facebookAd = activity.interstitialAd;
        // The Facebook interstitial is used when loaded. Otherwise the Google one is shown if
        // present, and if neither is available no ad appears.
        if (facebookAd != null && facebookAd.isAdLoaded()) {
            activity.interstitialAd.show();
        } else {
            com.google.android.gms.ads.interstitial.InterstitialAd googleAd = activity.googleInterstitial;
            if (googleAd != null) {
                googleAd.show(activity);
            }

        }

        // The dialog is dismissed last, after the ad attempt.
        activity.progressDialog.dismiss();
    }
}
