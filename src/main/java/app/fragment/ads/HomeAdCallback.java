/*
 * Handles full-screen events of a Google interstitial shown by the home screen. A dismissal calls
 * HomeFragment.reloadInterstitial for the loader's fragment, so another ad is queued. Failures to
 * show, impressions and display do nothing.
 */
package app.fragment.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class HomeAdCallback extends FullScreenContentCallback {
    public final HomeAdLoader loader;

    public HomeAdCallback(HomeAdLoader loader) { this.loader = loader; }

    // Load the next interstitial once this one is closed.
    @Override public void onAdDismissedFullScreenContent() { HomeFragment.reloadInterstitial(loader.fragment); }
    @Override public void onAdFailedToShowFullScreenContent(AdError adError) {}
    @Override public void onAdImpression() {}
    @Override public void onAdShowedFullScreenContent() {}
}
