/*
 * Binds MainBannerAdListener to the story category screen by passing that activity's native ad
 * layout and Google adView. All loading and fallback behaviour comes from the superclass.
 */
package app.ui.listeners;

import com.facebook.ads.NativeBannerAd;
import com.fensabex.army.snack_video_status.activity.StoryCatActivity;

/**
 * Fills the story category screen's native banner slot, or shows its Google adView when the load fails.
 */
public class StoryBannerAdListener extends MainBannerAdListener {

    public StoryBannerAdListener(StoryCatActivity storyCatActivity, NativeBannerAd nativeBannerAd) {
        super(storyCatActivity, nativeBannerAd, storyCatActivity.nativeAdLayout, storyCatActivity.adView);
    }
}
