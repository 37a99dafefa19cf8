/*
 * Receives the outcome of an interstitial load for one HomeActivity. On success the ad is stored
 * in the activity's googleInterstitial and given a HomeAdAdapter, which loads the next one after
 * dismissal. On failure the stored ad is cleared.
 */
package app.ui.listeners;

import com.fensabex.army.snack_video_status.activity.HomeActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class HomeAdLoaderCallback extends InterstitialAdLoadCallback {


    public final HomeActivity activity;

    public HomeAdLoaderCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd googleInterstitialAd) {

        activity.googleInterstitial = googleInterstitialAd;

        googleInterstitialAd.setFullScreenContentCallback(new HomeAdAdapter(this));

    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        activity.googleInterstitial = null;
    }

}
