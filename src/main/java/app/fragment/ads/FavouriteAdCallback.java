/*
 * Handles full-screen events of a Google interstitial shown by the favourites screen. A dismissal
 * calls FavouriteFragment.reloadInterstitial for the loader's fragment, so another ad is queued.
 * Failures to show, impressions and display do nothing.
 */
package app.fragment.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FavouriteAdCallback extends FullScreenContentCallback {
    public final FavouriteAdLoader loader;

    public FavouriteAdCallback(FavouriteAdLoader loader) { this.loader = loader; }

    // Load the next interstitial once this one is closed.
    @Override public void onAdDismissedFullScreenContent() { FavouriteFragment.reloadInterstitial(loader.fragment); }
    @Override public void onAdFailedToShowFullScreenContent(AdError adError) {}
    @Override public void onAdImpression() {}
    @Override public void onAdShowedFullScreenContent() {}
}
