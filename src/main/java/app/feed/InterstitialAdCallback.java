/*
 * Facebook interstitial listener tied to one language activity, fixed at construction. A failed
 * Facebook load routes to the static language.loadInterstitialAd, the same call AdMobListener
 * makes when an AdMob interstitial is dismissed.
 */
package app.feed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.fensabex.army.snack_video_status.language;

public class InterstitialAdCallback implements InterstitialAdListener {
    /**
     * The activity given to loadInterstitialAd on error.
     */
    public final language activity;

    public InterstitialAdCallback(language language) {
        this.activity = language;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // On error, hands the stored activity to language.loadInterstitialAd. Display,
        // dismiss, load and click events are ignored.
        language.loadInterstitialAd(this.activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
