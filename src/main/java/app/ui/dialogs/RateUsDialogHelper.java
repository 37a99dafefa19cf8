/*
 * Shared state for the rate/exit dialog. The activity is fixed at construction, while the
 * animation and the three ad containers are public, mutable fields read by the exit, rate and
 * native-ad listeners.
 */
package app.ui.dialogs;

import android.app.Activity;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.facebook.ads.NativeAdLayout;
import com.fensabex.army.snack_video_status.activity.HomeActivity;

/**
 * Holds what the rate/exit dialog of HomeActivity and its listeners share. HomeActivity.onBackPressed
 * fills the views and the animation each time it builds the dialog.
 */
public final class RateUsDialogHelper {
    public final Activity activity;
    /**
     * Null until it is assigned, yet both click listeners call startAnimation with it.
     */
    public Animation jumpAnimation;
    /**
     * Made visible only by RateUsNativeAdListener.onError.
     */
    public FrameLayout googleNativeLayout;
    public CardView adsNativeCard;
    public NativeAdLayout facebookNativeLayout;

    public RateUsDialogHelper(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
