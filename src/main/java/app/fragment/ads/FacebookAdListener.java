/*
 * Listens to the Facebook interstitial. Only a load error does anything: it hands over to an AdMob
 * load, so the show runnable still has a fallback ad.
 */
package app.fragment.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class FacebookAdListener implements InterstitialAdListener {

    public final TrendingVideosFragment fragment;

    public FacebookAdListener(TrendingVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // The static loader returns early by itself if the fragment is no longer added.
        TrendingVideosFragment.loadAdMobInterstitial(fragment);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
