/*
 * Binds the shared GoogleNativeAdLoadedListener to ViewActivity's googleNativeLayout. The
 * superclass does all the building and replacing.
 */
package app.ui.listeners;

import com.fensabex.army.snack_video_status.activity.ViewActivity;

/**
 * Builds the download dialog's Google native ad view from the loaded ad data and puts it into the
 * dialog's layout in place of any earlier ad.
 */
public final class ViewActivityUnifiedAdListener extends GoogleNativeAdLoadedListener {

    public ViewActivityUnifiedAdListener(ViewActivity activity) {
        super(activity, activity.googleNativeLayout);
    }
}
