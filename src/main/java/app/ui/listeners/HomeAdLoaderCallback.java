package app.ui.listeners;

import com.fensabex.army.snack_video_status.activity.HomeActivity;

import c.d.b.a.a.l;
import c.d.b.a.a.z.a_2;
import c.d.b.a.a.z.b_2;

/**
 * Keeps the loaded ad as googleInterstitial and attaches HomeAdAdapter. A failed load resets the
 * field to null.
 */
public class HomeAdLoaderCallback extends b_2 {


    public final HomeActivity activity;

    public HomeAdLoaderCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object loadedAd) {
        a_2 googleInterstitialAd = (a_2) loadedAd;

        activity.googleInterstitial = googleInterstitialAd;

        googleInterstitialAd.b(new HomeAdAdapter(this));

    }

    @Override
    public void a(l adError) {
        activity.googleInterstitial = null;
    }

}
