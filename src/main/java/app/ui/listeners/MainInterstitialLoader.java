/*
 * Receives a Google interstitial load result for MainActivity, storing the ad in its
 * interstitialLoader field or setting that field to null on failure.
 */
package app.ui.listeners;

import com.fensabex.army.snack_video_status.activity.MainActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MainInterstitialLoader extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    public MainInterstitialLoader(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.interstitialLoader = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialLoader = interstitialAd;
        // Through the relay, MainActivity loads a new ad once this one is dismissed, so loading
        // continues after each display.
        interstitialAd.setFullScreenContentCallback(new MainAdCallbackRelay(this));
    }
}
