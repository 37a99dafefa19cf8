/*
 * Receives the result of a Google interstitial load for a StoryListAdapter. On success it stores
 * the ad in the adapter's interstitialLoader and attaches an AdEventCallback, whose dismissal
 * handler requests the next ad. On failure it sets that field to null.
 */
package app.adapters;

public class InterstitialLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
	public final StoryListAdapter owner;

	public InterstitialLoadCallback(StoryListAdapter outer) {
		owner = outer;
	}

	@Override
	public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitial) {
		owner.interstitialLoader = interstitial;
		interstitial.setFullScreenContentCallback(new AdEventCallback(this));
	}

	@Override
	public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
		owner.interstitialLoader = null;
	}
}
