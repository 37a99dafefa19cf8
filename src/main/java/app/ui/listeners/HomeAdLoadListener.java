package app.ui.listeners;

import com.fensabex.army.snack_video_status.activity.HomeActivity;

/**
 * Passed to the Google loader as its listener by HomeNativeAdListener.onError.
 */
public class HomeAdLoadListener extends c.d.b.a.a.c_2 {

    public HomeAdLoadListener(HomeActivity activity) {
    }

    @Override
    public void c(c.d.b.a.a.l error) {
    }
}
