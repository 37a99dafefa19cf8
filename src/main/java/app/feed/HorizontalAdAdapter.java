/*
 * Loads the next interstitial for the same Horizonatal_Activity once the current one is dismissed.
 * The failed-show, impression and shown events are empty, so they change no state.
 */
package app.feed;

import com.fensabex.army.snack_video_status.Horizonatal_Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Attached to each interstitial HorizontalAdLoaderCallback loads. Only onAdDismissedFullScreenContent() acts, loading the next
 * interstitial for the same activity.
 */
public class HorizontalAdAdapter extends FullScreenContentCallback {

    /**
     * The callback that created this adapter. Only its activity field is read, to choose which
     * activity the next load is for.
     */
    public final HorizontalAdLoaderCallback loadCallback;

    public HorizontalAdAdapter(HorizontalAdLoaderCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Horizonatal_Activity.loadInterstitialAd(loadCallback.activity);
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
