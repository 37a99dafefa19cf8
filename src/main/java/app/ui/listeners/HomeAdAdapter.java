package app.ui.listeners;

import com.fensabex.army.snack_video_status.activity.HomeActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Attached to each loaded home interstitial. Only onAdDismissedFullScreenContent() acts, loading the next interstitial for the
 * same activity.
 */
public class HomeAdAdapter extends FullScreenContentCallback {

    public final HomeAdLoaderCallback loadCallback;

    public HomeAdAdapter(HomeAdLoaderCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        HomeActivity.loadInterstitial(loadCallback.activity);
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
