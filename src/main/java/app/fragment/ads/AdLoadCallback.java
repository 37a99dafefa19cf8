package app.fragment.ads;

public class AdLoadCallback extends c.d.b.a.a.z.b_2 {

    public final TrendingVideosFragment fragment;

    public AdLoadCallback(TrendingVideosFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Clearing the field makes AdShowRunnable skip the AdMob branch.
     */
    @Override
    public void a(c.d.b.a.a.l error) {
        fragment.adMobInterstitial = null;
    }

    /**
     * Stores the ad and attaches AdCloseCallback, which requests the next one.
     */
    @Override
    public void b(Object object) {
        c.d.b.a.a.z.a_2 interstitialAd = (c.d.b.a.a.z.a_2) object;
        fragment.adMobInterstitial = interstitialAd;
        AdCloseCallback callback = new AdCloseCallback(this);
        interstitialAd.b(callback);
    }
}
