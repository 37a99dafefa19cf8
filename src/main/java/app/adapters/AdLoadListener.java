package app.adapters;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback for the interstitial requested by ImageListAdapter.loadGoogleInterstitial.
 */
public class AdLoadListener extends InterstitialAdLoadCallback {
    public final ImageListAdapter host;

    public AdLoadListener(ImageListAdapter host) {
        this.host = host;
    }

    @Override
    public void onAdLoaded(InterstitialAd loadedAd) {
        // Stored before callbacks are attached. A failed load sets it back to null, so interstitialLoader is
        // null or the latest loaded one.
        host.interstitialLoader = loadedAd;
        loadedAd.setFullScreenContentCallback(new AdCallbackAdapter(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        host.interstitialLoader = null;
    }

}
