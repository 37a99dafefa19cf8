package app.adapters;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Callbacks attached to a loaded CategoryAdapter interstitial. Dismissal calls loadFallbackAd again,
 * and the rest do nothing.
 */
public class FallbackAdCallbackAdapter extends FullScreenContentCallback {
    public final FallbackAdLoadListener owner;

    public FallbackAdCallbackAdapter(FallbackAdLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        CategoryAdapter.loadFallbackAd(this.owner.host);
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdImpression() {
    }
}
