/*
 * Interstitial listener that reacts only to a failed Facebook ad. Every other callback is empty,
 * and onError passes the stored StoryListAdapter to the static loadGoogleInterstitial.
 */
package app.adapters;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Ignores every Facebook event except errors.
 */
public class AdErrorReloadListener implements InterstitialAdListener {
	/**
	 * The adapter handed to loadGoogleInterstitial when an error arrives. No other callback reads
	 * it.
	 */
	public final StoryListAdapter host;

	public AdErrorReloadListener(StoryListAdapter host) {
		this.host = host;
	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {
	}

	@Override
	public void onInterstitialDismissed(Ad ad) {
	}

	@Override
	public void onError(Ad ad, AdError adError) {
		// When the Facebook ad errors, asks StoryListAdapter to load its fallback interstitial.
		StoryListAdapter.loadGoogleInterstitial(host);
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
