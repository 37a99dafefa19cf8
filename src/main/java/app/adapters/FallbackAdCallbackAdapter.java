package app.adapters;

import c.d.b.a.a.a_2;
import c.d.b.a.a.k;

/**
 * Callbacks attached to a loaded CategoryAdapter interstitial. a() calls loadInterstitial again,
 * and the rest do nothing.
 */
public class FallbackAdCallbackAdapter extends k {
    public final FallbackAdLoadListener owner;

    public FallbackAdCallbackAdapter(FallbackAdLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public void b(a_2 error) {
    }

    @Override
    public void a() {
        CategoryAdapter.loadInterstitial(this.owner.host);
    }

    @Override
    public void d() {
    }

    @Override
    public void c() {
    }
}
