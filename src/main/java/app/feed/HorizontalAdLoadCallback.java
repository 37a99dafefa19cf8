package app.feed;

import com.fensabex.army.snack_video_status.Horizonatal_Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Keeps no reference to the activity it receives, so onAdFailedToLoad cannot change activity state.
 */
public class HorizontalAdLoadCallback extends AdListener {

    public HorizontalAdLoadCallback(Horizonatal_Activity activity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }

}
