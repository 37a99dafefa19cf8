package app.ui.listeners;

import com.fensabex.army.snack_video_status.activity.HomeActivity;

import c.d.b.a.a.a_2;
import c.d.b.a.a.k;

/**
 * Attached to each loaded home interstitial. Only a() acts, loading the next interstitial for the
 * same activity.
 */
public class HomeAdAdapter extends k {

    public final HomeAdLoaderCallback activity;

    public HomeAdAdapter(HomeAdLoaderCallback activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        HomeActivity.loadInterstitial(activity.activity);
    }

    @Override
    public void b(a_2 adError) {

    }

    @Override
    public void c() {

    }


    @Override
    public void d() {

    }

}
