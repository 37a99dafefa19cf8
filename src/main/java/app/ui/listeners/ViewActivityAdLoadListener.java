package app.ui.listeners;

import com.fensabex.army.snack_video_status.activity.ViewActivity;

/**
 * Passed to the Google loader as its listener by ViewActivityNativeAdListener.onError.
 */
public class ViewActivityAdLoadListener extends c.d.b.a.a.c_2 {

    public ViewActivityAdLoadListener(ViewActivity activity) {
    }

    @Override
    public void c(c.d.b.a.a.l error) {
    }
}
