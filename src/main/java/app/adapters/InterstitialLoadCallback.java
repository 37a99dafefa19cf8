package app.adapters;

public class InterstitialLoadCallback extends c.d.b.a.a.z.b_2 {
	public final CategoryAdapter2 owner;

	public InterstitialLoadCallback(CategoryAdapter2 outer) {
		owner = outer;
	}

	@Override
	public void b(c.d.b.a.a.z.a_2 interstitial) {
		// Stored so the click runnables can show this ad. The event callback is attached right
		// after.
		owner.interstitialLoader = interstitial;
		interstitial.b(new AdEventCallback(this));
	}

	@Override
	public void a(c.d.b.a.a.l loadAdError) {
		// Cleared on failure, so the runnables skip this ad instead of showing a stale one.
		owner.interstitialLoader = null;
	}
}
