package app.feed;

import com.fensabex.army.snack_video_status.Horizonatal_Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Attached to each interstitial HorizontalAdLoaderCallback loads. Only onAdDismissedFullScreenContent() acts, loading the next
 * interstitial for the same activity.
 */
public class HorizontalAdAdapter extends FullScreenContentCallback {

    public final HorizontalAdLoaderCallback activity;

    public HorizontalAdAdapter(HorizontalAdLoaderCallback activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Horizonatal_Activity.loadInterstitialAd(activity.activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

    }

    @Override
    public void onAdImpression() {

    }


    @Override
    public void onAdShowedFullScreenContent() {

    }

}
