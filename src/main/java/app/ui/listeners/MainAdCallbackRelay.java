/*
 * Full-screen callbacks for a Google interstitial loaded by MainInterstitialLoader, reaching
 * MainActivity through the loader that created it.
 */
package app.ui.listeners;

import com.fensabex.army.snack_video_status.activity.MainActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Callbacks for the Google interstitial on MainActivity. Only onAdDismissedFullScreenContent() acts.
 */
public class MainAdCallbackRelay extends FullScreenContentCallback {
    public final MainInterstitialLoader owner;

    public MainAdCallbackRelay(MainInterstitialLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // A Google interstitial can be shown only once, so a new one is requested as soon as this
        // one closes.
        MainActivity.loadInterstitial(owner.activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
