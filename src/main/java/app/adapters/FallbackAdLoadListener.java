package app.adapters;

import c.d.b.a.a.l;
import c.d.b.a.a.z.a_2;
import c.d.b.a.a.z.b_2;

/**
 * Load callback for CategoryAdapter's interstitial request.
 */
public class FallbackAdLoadListener extends b_2 {
    public final CategoryAdapter host;

    public FallbackAdLoadListener(CategoryAdapter host) {
        this.host = host;
    }

    @Override
    public void b(Object adHelper) {
        a_2 helper = (a_2) adHelper;
        // Stored before callbacks are attached. A failed load sets it back to null.
        host.interstitialLoader = helper;
        helper.b(new FallbackAdCallbackAdapter(this));
    }

    @Override
    public void a(l error) {
        host.interstitialLoader = null;
    }
}
