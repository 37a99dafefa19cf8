package app.adapters;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

// Callbacks of the loaded fallback interstitial: dismissal requests a new one, others do nothing.
public class AdCallbackAdapter extends FullScreenContentCallback {
    /**
     * Used only to reach owner.host for the next loadGoogleInterstitial call.
     */
    public final AdLoadListener owner;

    public AdCallbackAdapter(AdLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        ImageListAdapter.loadGoogleInterstitial(owner.host);
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdImpression() {
    }
}
