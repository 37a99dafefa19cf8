package app.adapters;

public class AdEventCallback extends com.google.android.gms.ads.FullScreenContentCallback {
	public final InterstitialLoadCallback owner;

	public AdEventCallback(InterstitialLoadCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onAdShowedFullScreenContent() {
	}

	@Override
	public void onAdImpression() {
	}

	@Override
	public void onAdDismissedFullScreenContent() {
		// Requests another fallback ad for the same StoryListAdapter through the outer callback's
		// adapter.
		StoryListAdapter.loadGoogleInterstitial(owner.owner);
	}

	@Override
	public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
	}
}
