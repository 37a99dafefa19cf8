/*
 * Receives events from DownloadFragment's Facebook interstitial, whose load starts in onStart.
 * Only onError acts, starting a Google load that fills loadedAd. Load, click, impression, display
 * and dismissal events do nothing, so showAd checks isAdLoaded itself.
 */
package app.fragment.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class DownloadAdListener implements InterstitialAdListener {
    public final DownloadFragment fragment;

    public DownloadAdListener(DownloadFragment fragment) { this.fragment = fragment; }

    @Override public void onInterstitialDismissed(Ad ad) {}
    // Fall back to the Google interstitial when the Facebook one fails.
    @Override public void onError(Ad ad, AdError adError)           { DownloadFragment.reloadInterstitial(fragment); }
    @Override public void onAdLoaded(Ad ad) {}
    @Override public void onAdClicked(Ad ad) {}
    @Override public void onLoggingImpression(Ad ad) {}
    @Override public void onInterstitialDisplayed(Ad ad) {}
}
