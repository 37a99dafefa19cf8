package app.ui.listeners;

import com.fensabex.army.snack_video_status.activity.LanguageActivity;

import c.d.b.a.a.l;
import c.d.b.a.a.z.a_2;
import c.d.b.a.a.z.b_2;

/**
 * Load callback for the Google interstitial on the language screen. It stores the loaded ad on the
 * activity or clears it.
 */
public class LanguageInterstitialLoader extends b_2 {

    public final LanguageActivity activity;

    public LanguageInterstitialLoader(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(l loadAdError) {
        // With the field null, ShowAdAndOpenTask skips the Google ad.
        activity.interstitialLoader = null;
    }

    @Override
    public void b(Object ad) {
        a_2 interstitialAd = (a_2) ad;
        activity.interstitialLoader = interstitialAd;
        interstitialAd.b(new LanguageAdCallback(this));
    }
}
