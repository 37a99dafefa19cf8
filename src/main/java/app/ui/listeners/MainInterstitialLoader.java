package app.ui.listeners;

import com.fensabex.army.snack_video_status.activity.MainActivity;

import c.d.b.a.a.l;
import c.d.b.a.a.z.a_2;
import c.d.b.a.a.z.b_2;

/**
 * Load callback for the Google interstitial on the main screen. It stores the loaded ad on the
 * activity or clears it.
 */
public class MainInterstitialLoader extends b_2 {
    public final MainActivity activity;

    public MainInterstitialLoader(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(l loadAdError) {
        // Leaves no stale ad on the activity after a failed load.
        activity.interstitialLoader = null;
    }

    @Override
    public void b(Object ad) {
        a_2 interstitialAd = (a_2) ad;
        activity.interstitialLoader = interstitialAd;
        interstitialAd.b(new MainAdCallbackRelay(this));
    }
}
