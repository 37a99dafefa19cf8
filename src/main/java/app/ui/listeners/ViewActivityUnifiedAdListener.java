package app.ui.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.fensabex.army.snack_video_status.R;
import com.fensabex.army.snack_video_status.activity.ViewActivity;

import app.util.AppUtils;

/**
 * Builds the download dialog's Google native ad view from the loaded ad data and puts it into the
 * dialog's layout in place of any earlier ad.
 */
public final class ViewActivityUnifiedAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final ViewActivity activity;

    public ViewActivityUnifiedAdListener(ViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd adData) {
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        mediaView.setMediaContent(adData.getMediaContent());
        AppUtils.setMediaAndHeadline(mediaView, ImageView.ScaleType.CENTER_CROP, adView, mediaView, R.id.ad_headline);
        AppUtils.bindNativeAdViews(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);
        TextView textView = (TextView) AppUtils.bindOptionalViews(adView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser);
        // A missing part is made INVISIBLE (4) and keeps its space; only the icon is GONE (8).
        if (AppUtils.setTextAndGetLabel(adData, textView) == null) {
            adView.getBodyView().setVisibility(4);
        } else {
            ((TextView) AppUtils.setBodyVisibility(adView, 0)).setText(adData.getBody());
        }
        if (adData.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(4);
        } else {
            ((Button) AppUtils.setCallToActionVisibility(adView, 0)).setText(adData.getCallToAction());
        }
        if (adData.getIcon() == null) {
            adView.getIconView().setVisibility(8);
        } else {
            AppUtils.setIconAndVisibility((ImageView) adView.getIconView(), adData.getIcon().getDrawable(), adView, 0);
        }
        if (adData.getPrice() == null) {
            adView.getPriceView().setVisibility(4);
        } else {
            ((TextView) AppUtils.setPriceVisibility(adView, 0)).setText(adData.getPrice());
        }
        if (adData.getStore() == null) {
            adView.getStoreView().setVisibility(4);
        } else {
            ((TextView) AppUtils.setStoreVisibility(adView, 0)).setText(adData.getStore());
        }
        if (adData.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(4);
        } else {
            AppUtils.setRatingAndVisibility(adData, (RatingBar) adView.getStarRatingView(), adView, 0);
        }
        if (adData.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(4);
        } else {
            View advertiserView = adView.getAdvertiserView();
            AppUtils.setAdvertiserText(adData, (TextView) advertiserView, adView, 0);
        }
        adView.setNativeAd(adData);
        activity.googleNativeLayout.removeAllViews();
        activity.googleNativeLayout.addView(adView);
    }
}
