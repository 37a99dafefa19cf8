/*
 * Receives the result of an interstitial load for one Horizonatal_Activity. A loaded ad is stored
 * in the activity's googleInterstitial and given a HorizontalAdAdapter, which reloads after
 * dismissal. A failed load clears that field.
 */
package app.feed;

import com.fensabex.army.snack_video_status.Horizonatal_Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class HorizontalAdLoaderCallback extends InterstitialAdLoadCallback {

    public final Horizonatal_Activity activity;

    public HorizontalAdLoaderCallback(Horizonatal_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd googleInterstitialAd) {

        activity.googleInterstitial = googleInterstitialAd;

        // Passing this callback lets the adapter reach the same activity for the next load.
        googleInterstitialAd.setFullScreenContentCallback(new HorizontalAdAdapter(this));

    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        activity.googleInterstitial = null;
    }
}
