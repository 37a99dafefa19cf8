package app.adapters;

import c.d.b.a.a.l;
import c.d.b.a.a.z.a_2;
import c.d.b.a.a.z.b_2;

/**
 * Load callback for the interstitial requested by ImageListAdapter.showAd.
 */
public class AdLoadListener extends b_2 {
    public final ImageListAdapter host;

    public AdLoadListener(ImageListAdapter host) {
        this.host = host;
    }

    @Override
    public void b(Object adHelper) {
        a_2 helper = (a_2) adHelper;
        // Stored before callbacks are attached. A failed load sets it back to null, so adLoader is
        // null or the latest loaded one.
        host.adLoader = helper;
        helper.b(new AdCallbackAdapter(this));
    }

    @Override
    public void a(l error) {
        host.adLoader = null;
    }

}
