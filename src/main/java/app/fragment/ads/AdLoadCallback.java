/*
 * Receives the outcome of an AdMob interstitial load and stores it on the fragment, where the show
 * runnable reads it; a failed load clears the field, and a loaded ad gets a close callback that
 * starts the next load after dismissal.
 */
package app.fragment.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdLoadCallback extends InterstitialAdLoadCallback {

    public final TrendingVideosFragment fragment;

    public AdLoadCallback(TrendingVideosFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        fragment.adMobInterstitial = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        fragment.adMobInterstitial = interstitialAd;
        // Passing this lets the close callback reach the same fragment.
        AdCloseCallback callback = new AdCloseCallback(this);
        interstitialAd.setFullScreenContentCallback(callback);
    }
}
