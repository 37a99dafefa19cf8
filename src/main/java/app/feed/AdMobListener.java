package app.feed;

import com.fensabex.army.snack_video_status.language;

public class AdMobListener extends c.d.b.a.a.k {
    public final AdMobLoadCallback owner;

    @Override
    public void b(c.d.b.a.a.a_2 error) {
    }

    @Override
    public void c() {
    }

    public AdMobListener(AdMobLoadCallback adMobLoadCallback) {
        this.owner = adMobLoadCallback;
    }

    /**
     * Only a() acts. It passes the owning callback's activity to
     * language.showLanguageInterstitialAd.
     */
    @Override
    public void a() {
        language.showLanguageInterstitialAd(this.owner.activity);
    }

    @Override
    public void d() {
    }
}
