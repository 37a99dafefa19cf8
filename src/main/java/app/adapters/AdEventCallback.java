package app.adapters;

public class AdEventCallback extends c.d.b.a.a.k {
	public final InterstitialLoadCallback owner;

	public AdEventCallback(InterstitialLoadCallback owner) {
		this.owner = owner;
	}

	@Override
	public void d() {
	}

	@Override
	public void c() {
	}

	@Override
	public void a() {
		// Requests another fallback ad for the same CategoryAdapter2 through the outer callback's
		// adapter.
		CategoryAdapter2.loadFallbackAd(owner.owner);
	}

	@Override
	public void b(c.d.b.a.a.a_2 adError) {
	}
}
