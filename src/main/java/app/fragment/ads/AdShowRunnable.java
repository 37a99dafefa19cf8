/*
 * Shows one interstitial for the trending list: the Facebook ad if it has finished loading,
 * otherwise the stored AdMob ad if there is one, and then closes the progress dialog in every
 * case.
 */
package app.fragment.ads;

import com.facebook.ads.InterstitialAd;

public final class AdShowRunnable implements Runnable {

    public final TrendingCallback callback;

    @Override
    public final void run() {
        TrendingVideosFragment fragment = callback.fragment;
        InterstitialAd interstitialAd = fragment.facebookInterstitial;
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd = fragment.facebookInterstitial;
            interstitialAd.show();
        } else if (fragment.adMobInterstitial != null) {
            fragment.adMobInterstitial.show(fragment.getActivity());
        }

        // This also runs when neither ad is available, so the dialog does not stay open after this
        // runs.
        callback.fragment.progressDialog.dismiss();
    }

    public AdShowRunnable(TrendingCallback callback) {
        this.callback = callback;
    }
}
