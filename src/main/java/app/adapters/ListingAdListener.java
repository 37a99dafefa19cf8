package app.adapters;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Interstitial ad callback for the image listing.
 *
 * <p>On a load error it falls back to ImageListAdapter.loadGoogleInterstitial(adapter).
 * The other callbacks do nothing.
 */
public class ListingAdListener implements InterstitialAdListener {
    /**
     * Kept only so a failed load can pass it to loadGoogleInterstitial.
     */
    public final ImageListAdapter adapter;

    public ListingAdListener(ImageListAdapter adapter) {
        this.adapter = adapter;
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
        // A load error triggers one loadGoogleInterstitial request per error. Nothing here loads the Facebook ad
        // again.
        ImageListAdapter.loadGoogleInterstitial(adapter);
    }
}
