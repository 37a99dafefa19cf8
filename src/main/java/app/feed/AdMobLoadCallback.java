package app.feed;

import com.fensabex.army.snack_video_status.language;

public class AdMobLoadCallback extends c.d.b.a.a.z.b_2 {
    public final language activity;

    public AdMobLoadCallback(language language) {
        this.activity = language;
    }

    @Override
    public void a(c.d.b.a.a.l error) {
        // Drops any stored interstitial, so googleInterstitial stays null until b() stores
        // another.
        this.activity.googleInterstitial = null;
    }

    @Override
    public void b(Object ad) {
        // The object must be an a_2, or the cast throws. AdMobListener is attached only after the
        // ad is stored.
        c.d.b.a.a.z.a_2 interstitialAd = (c.d.b.a.a.z.a_2) ad;
        this.activity.googleInterstitial = interstitialAd;
        interstitialAd.b(new AdMobListener(this));
    }
}
