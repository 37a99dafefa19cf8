package app.fragment.ads;

public class AdCloseCallback extends c.d.b.a.a.k {

    public final AdLoadCallback loadCallback;

    public AdCloseCallback(AdLoadCallback loadCallback) {
        super();
        this.loadCallback = loadCallback;
    }

    /**
     * Requests a fresh ad into the same fragment, so AdLoadCallback replaces adMobInterstitial for
     * the next show.
     */
    @Override
    public void a() {
        TrendingVideosFragment fragment = loadCallback.fragment;
        TrendingVideosFragment.loadAdMobInterstitial(fragment);
    }

    @Override
    public void b(c.d.b.a.a.a_2 error) {

    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }
}
