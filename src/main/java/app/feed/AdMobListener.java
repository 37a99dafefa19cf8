/*
 * Handles full-screen events of an interstitial that AdMobLoadCallback.onAdLoaded attaches it to,
 * reaching the activity through the owning callback rather than storing it. Dismissal is the one
 * event with an effect; failure, impression and show events do nothing.
 */
package app.feed;

import com.fensabex.army.snack_video_status.language;

public class AdMobListener extends com.google.android.gms.ads.FullScreenContentCallback {
    /**
     * Only its activity field is read.
     */
    public final AdMobLoadCallback owner;

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
    }

    @Override
    public void onAdImpression() {
    }

    public AdMobListener(AdMobLoadCallback adMobLoadCallback) {
        this.owner = adMobLoadCallback;
    }

    /**
     * Only onAdDismissedFullScreenContent() acts. It passes the owning callback's activity to
     * language.loadInterstitialAd.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        language.loadInterstitialAd(this.owner.activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
