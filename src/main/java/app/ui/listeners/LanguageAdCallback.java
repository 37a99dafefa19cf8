package app.ui.listeners;

import com.fensabex.army.snack_video_status.activity.LanguageActivity;

/**
 * Only onAdDismissedFullScreenContent() acts, by loading a new interstitial for the host's activity. The other callbacks do
 * nothing.
 */
public class LanguageAdCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final LanguageInterstitialLoader host;

    public LanguageAdCallback(LanguageInterstitialLoader languageInterstitialLoader) {
        this.host = languageInterstitialLoader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        LanguageActivity.loadInterstitial(this.host.activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
