package app.adapters;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Ignores every Facebook event except errors.
 */
public class FallbackAdListener implements InterstitialAdListener {
	public final CategoryAdapter2 host;

	public FallbackAdListener(CategoryAdapter2 host) {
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
		// When the Facebook ad errors, asks CategoryAdapter2 to load its fallback interstitial.
		CategoryAdapter2.loadFallbackAd(host);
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
