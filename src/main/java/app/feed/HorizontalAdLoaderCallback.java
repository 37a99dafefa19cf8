package app.feed;

import com.fensabex.army.snack_video_status.Horizonatal_Activity;

import c.d.b.a.a.l;
import c.d.b.a.a.z.a_2;
import c.d.b.a.a.z.b_2;

/**
 * Stores each loaded interstitial as googleInterstitial and attaches HorizontalAdAdapter to it. A
 * failed load resets the field to null.
 */
public class HorizontalAdLoaderCallback extends b_2 {

    public final Horizonatal_Activity activity;

    public HorizontalAdLoaderCallback(Horizonatal_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object loadedAd) {
        a_2 googleInterstitialAd = (a_2) loadedAd;

        activity.googleInterstitial = googleInterstitialAd;

        googleInterstitialAd.b(new HorizontalAdAdapter(this));

    }

    @Override
    public void a(l adError) {
        activity.googleInterstitial = null;
    }
}
