package app.feed;

import com.fensabex.army.snack_video_status.language;

public class AdMobLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    public final language activity;

    public AdMobLoadCallback(language language) {
        this.activity = language;
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        // Drops any stored interstitial, so googleInterstitial stays null until onAdLoaded() stores
        // another.
        this.activity.googleInterstitial = null;
    }

    @Override
    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
        // AdMobListener is attached only after the ad is stored.
        this.activity.googleInterstitial = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new AdMobListener(this));
    }
}
