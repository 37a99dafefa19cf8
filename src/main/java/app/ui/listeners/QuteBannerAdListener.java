/*
 * Reuses all of MainBannerAdListener's load and error handling; only the banner slot and the
 * fallback view differ.
 */
package app.ui.listeners;

import com.facebook.ads.NativeBannerAd;
import com.fensabex.army.snack_video_status.activity.QuteCategoryActivity;

/**
 * Fills the quote category screen's native banner slot, or shows its Google adView when the load fails.
 */
public class QuteBannerAdListener extends MainBannerAdListener {

    public QuteBannerAdListener(QuteCategoryActivity quteCategoryActivity, NativeBannerAd nativeBannerAd) {
        // QuteCategoryActivity's nativeAdLayout and adView are read here, at construction, so they
        // must already be set.
        super(quteCategoryActivity, nativeBannerAd, quteCategoryActivity.nativeAdLayout, quteCategoryActivity.adView);
    }
}
