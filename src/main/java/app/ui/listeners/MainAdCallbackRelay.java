package app.ui.listeners;

import com.fensabex.army.snack_video_status.activity.MainActivity;

import c.d.b.a.a.k;

/**
 * Callbacks for the Google interstitial on MainActivity. Only a() acts.
 */
public class MainAdCallbackRelay extends k {
    public final MainInterstitialLoader owner;

    public MainAdCallbackRelay(MainInterstitialLoader owner) {
        this.owner = owner;
    }

    @Override
    public void b(c.d.b.a.a.a_2 adError) {
    }

    @Override
    public void c() {
    }

    @Override
    public void a() {
        // Requests a fresh interstitial, so one is ready for the next show.
        MainActivity.loadInterstitial(owner.activity);
    }

    @Override
    public void d() {
    }
}
