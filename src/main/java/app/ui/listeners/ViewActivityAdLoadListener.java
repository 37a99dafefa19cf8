/*
 * A Google ad listener for the view screen's fallback that ignores the activity and any failed
 * load.
 */
package app.ui.listeners;

import com.fensabex.army.snack_video_status.activity.ViewActivity;

public class ViewActivityAdLoadListener extends com.google.android.gms.ads.AdListener {

    public ViewActivityAdLoadListener(ViewActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
    }
}
