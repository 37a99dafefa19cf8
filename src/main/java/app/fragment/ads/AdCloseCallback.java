/*
 * When a shown AdMob interstitial is dismissed, requests a new one for the same fragment through
 * the static loader, so an ad can be ready for the next show; the failed-to-show, impression and
 * shown events do nothing.
 */
package app.fragment.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdCloseCallback extends FullScreenContentCallback {

    public final AdLoadCallback loadCallback;

    public AdCloseCallback(AdLoadCallback loadCallback) {
        super();
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The fragment is reached through the load callback that created this object.
        TrendingVideosFragment fragment = loadCallback.fragment;
        TrendingVideosFragment.loadAdMobInterstitial(fragment);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {

    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdShowedFullScreenContent() {

    }
}
