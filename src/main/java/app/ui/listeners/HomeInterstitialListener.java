/*
 * Listens to a com.facebook.ads interstitial for one HomeActivity and acts only on errors, asking
 * HomeActivity to load another interstitial for the same activity. The other five events are
 * empty.
 */
package app.ui.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.fensabex.army.snack_video_status.activity.HomeActivity;

public class HomeInterstitialListener implements InterstitialAdListener {

    public final HomeActivity activity;

    public HomeInterstitialListener(HomeActivity activity) {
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
        // Each error leads to one new load request.
        HomeActivity.loadInterstitial(activity);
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
