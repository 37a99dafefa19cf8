/*
 * A Google ad listener that does nothing: it discards the activity and ignores a failed load.
 */
package app.ui.listeners;

import com.fensabex.army.snack_video_status.activity.HomeActivity;

public class HomeAdLoadListener extends com.google.android.gms.ads.AdListener {

    public HomeAdLoadListener(HomeActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
    }
}
