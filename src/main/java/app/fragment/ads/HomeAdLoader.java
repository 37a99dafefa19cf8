/*
 * Receives the outcome of a Google interstitial load started by HomeFragment.reloadInterstitial
 * and keeps it in the fragment's loadedAd, where showAd falls back to it.
 */
package app.fragment.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class HomeAdLoader extends InterstitialAdLoadCallback {
    public final HomeFragment fragment;

    public HomeAdLoader(HomeFragment fragment) { this.fragment = fragment; }

    /**
     * Clearing loadedAd makes showAd skip the Google ad instead of showing an older one.
     */
    @Override public void onAdFailedToLoad(@NonNull LoadAdError e) { fragment.loadedAd = null; }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        fragment.loadedAd = ad;
        // This callback starts the next load after the ad is dismissed.
        ad.setFullScreenContentCallback(new HomeAdCallback(this));
    }
}
