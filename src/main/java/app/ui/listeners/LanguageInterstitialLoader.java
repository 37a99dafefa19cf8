/*
 * Receives the result of a Google interstitial load for LanguageActivity and stores it in the
 * activity's interstitialLoader field, which ShowAdAndOpenTask reads when it picks an ad to show.
 */
package app.ui.listeners;

import com.fensabex.army.snack_video_status.activity.LanguageActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class LanguageInterstitialLoader extends InterstitialAdLoadCallback {

    public final LanguageActivity activity;

    public LanguageInterstitialLoader(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Null makes ShowAdAndOpenTask skip the Google ad.
        activity.interstitialLoader = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialLoader = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new LanguageAdCallback(this));
    }
}
