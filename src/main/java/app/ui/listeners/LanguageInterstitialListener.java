/*
 * Facebook interstitial listener for the language screen. Only onError acts: it calls
 * LanguageActivity.loadInterstitial with the held activity. Every other callback is empty.
 */
package app.ui.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.fensabex.army.snack_video_status.activity.LanguageActivity;

public class LanguageInterstitialListener implements InterstitialAdListener {
    public final LanguageActivity activity;

    public LanguageInterstitialListener(LanguageActivity languageActivity) {
        this.activity = languageActivity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Any load or display error hands control back to LanguageActivity.loadInterstitial for
        // the same activity.
        LanguageActivity.loadInterstitial(this.activity);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }
}
