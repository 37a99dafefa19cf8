/*
 * Listener for an Audience Network interstitial on MainActivity whose only action is to request
 * another interstitial through MainActivity.loadInterstitial when an error is reported; every
 * other callback is empty.
 */
package app.ui.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.fensabex.army.snack_video_status.activity.MainActivity;

public class MainInterstitialErrorListener implements InterstitialAdListener {
    public final MainActivity activity;

    public MainInterstitialErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Each reported error triggers exactly one new load request from here.
        MainActivity.loadInterstitial(activity);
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
