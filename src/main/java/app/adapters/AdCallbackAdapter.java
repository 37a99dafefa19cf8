package app.adapters;

import c.d.b.a.a.a_2;
import c.d.b.a.a.k;

// Callbacks of the loaded fallback interstitial: a() requests a new one, the others do nothing.
public class AdCallbackAdapter extends k {
    /**
     * Used only to reach owner.host for the next showAd call.
     */
    public final AdLoadListener owner;

    public AdCallbackAdapter(AdLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public void b(a_2 error) {
    }

    @Override
    public void a() {
        ImageListAdapter.showAd(owner.host);
    }

    @Override
    public void d() {
    }

    @Override
    public void c() {
    }
}
