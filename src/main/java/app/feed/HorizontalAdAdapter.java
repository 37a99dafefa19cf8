package app.feed;

import com.fensabex.army.snack_video_status.Horizonatal_Activity;

import c.d.b.a.a.a_2;
import c.d.b.a.a.k;

/**
 * Attached to each interstitial HorizontalAdLoaderCallback loads. Only a() acts, loading the next
 * interstitial for the same activity.
 */
public class HorizontalAdAdapter extends k {

    public final HorizontalAdLoaderCallback activity;

    public HorizontalAdAdapter(HorizontalAdLoaderCallback activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        Horizonatal_Activity.loadInterstitialAd(activity.activity);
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
