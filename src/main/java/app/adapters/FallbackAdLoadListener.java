/*
 * Receives a Google interstitial load result for CategoryAdapter and keeps it in
 * host.interstitialLoader, which is null after a failed load.
 */
package app.adapters;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class FallbackAdLoadListener extends InterstitialAdLoadCallback {
    public final CategoryAdapter host;

    public FallbackAdLoadListener(CategoryAdapter host) {
        this.host = host;
    }

    @Override
    public void onAdLoaded(InterstitialAd loadedAd) {
        // Stored before the content callback is attached; FallbackAdCallbackAdapter reaches host
        // through this listener once the ad is dismissed.
        host.interstitialLoader = loadedAd;
        loadedAd.setFullScreenContentCallback(new FallbackAdCallbackAdapter(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        host.interstitialLoader = null;
    }
}
