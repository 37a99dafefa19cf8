/*
 * Receives Facebook interstitial events for CategoryAdapter; its only state is the host adapter,
 * passed unchanged to loadFallbackAd, and loaded, clicked, impression, displayed and dismissed
 * events are ignored.
 */
package app.adapters;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Facebook interstitial callback for CategoryAdapter. Only a load error acts, by asking
 * loadFallbackAd for another ad.
 */
public class FallbackAdListener implements InterstitialAdListener {
    public final CategoryAdapter host;

    public FallbackAdListener(CategoryAdapter host) {
        this.host = host;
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

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Each error leads to exactly one loadFallbackAd call; since that method is static, host
        // is what ties the new request to this adapter.
        CategoryAdapter.loadFallbackAd(host);
    }
}
