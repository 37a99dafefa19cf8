/*
 * Listens to a com.facebook.ads interstitial for one Horizonatal_Activity and acts only on errors,
 * by starting a fresh interstitial load for that activity. The display, dismissal, load, click and
 * impression events are empty.
 */
package app.feed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.fensabex.army.snack_video_status.Horizonatal_Activity;

public class HorizontalInterstitialListener implements InterstitialAdListener {

    public final Horizonatal_Activity activity;

    public HorizontalInterstitialListener(Horizonatal_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Each error triggers one new load request for the same activity.
        Horizonatal_Activity.loadInterstitialAd(activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
