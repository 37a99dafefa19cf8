/*
 * Receives a native ad once it loads, inflates a fresh ad_unified layout and fills its media,
 * headline, body, call-to-action, icon, price, store, rating and advertiser views. It then swaps
 * that view into the activity's googleNativeLayout. Optional fields that are null are hidden
 * instead of filled; the icon collapses with GONE while the others keep their space with
 * INVISIBLE.
 */
package app.feed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.util.AppUtils;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.fensabex.army.snack_video_status.Horizonatal_Activity;
import com.fensabex.army.snack_video_status.R;

/**
 * Binds the loaded native ad data to a {@link NativeAdView}
 * and inserts it into the native ad container of the activity.
 */
public final class NativeAdBinder implements NativeAd.OnNativeAdLoadedListener {

    /**
     * The activity supplies both the layout inflater and the container that receives the finished
     * ad view.
     */
    public final Horizonatal_Activity activity;

    public NativeAdBinder(Horizonatal_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd adData) {
        // With a null parent, the root's XML layout attributes are not applied; the view gets the
        // container's default layout params when it is added at the end.
        NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        MediaView mediaView = nativeAdView.findViewById(R.id.ad_media);
        mediaView.setMediaContent(adData.getMediaContent());

        AppUtils.setMediaAndHeadline(mediaView, ImageView.ScaleType.CENTER_CROP, nativeAdView, mediaView, R.id.ad_headline);
        AppUtils.bindNativeAdViews(nativeAdView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);
        // The returned value decides only whether the body view is hidden or shown with the ad's
        // body text; it is never displayed itself.
        Object label = AppUtils.setHeadlineAndGetBody(adData, (TextView) AppUtils.bindOptionalViews(nativeAdView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser));
        if (label == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AppUtils.setBodyVisibility(nativeAdView, View.VISIBLE)).setText(adData.getBody());
        }

        if (adData.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) AppUtils.setCallToActionVisibility(nativeAdView, View.VISIBLE)).setText(adData.getCallToAction());
        }

        if (adData.getIcon() == null) {
            // GONE, unlike the INVISIBLE used for the other fields, lets neighbouring views take
            // over the icon's space.
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            AppUtils.setIconAndVisibility((ImageView) nativeAdView.getIconView(), adData.getIcon().getDrawable(), nativeAdView, View.VISIBLE);
        }

        if (adData.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AppUtils.setPriceVisibility(nativeAdView, View.VISIBLE)).setText(adData.getPrice());
        }

        if (adData.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AppUtils.setStoreVisibility(nativeAdView, View.VISIBLE)).setText(adData.getStore());
        }

        if (adData.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            AppUtils.setRatingAndVisibility(adData, (RatingBar) nativeAdView.getStarRatingView(), nativeAdView, View.VISIBLE);
        }

        if (adData.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            AppUtils.setAdvertiserText(adData, (TextView) nativeAdView.getAdvertiserView(), nativeAdView, View.VISIBLE);
        }

        // Called after every asset view has been filled, so the ad is attached to a fully
        // populated view.
        nativeAdView.setNativeAd(adData);
        // Clearing first keeps only one ad in the container, so each new load replaces the
        // previous ad instead of stacking beneath it.
        activity.googleNativeLayout.removeAllViews();
        activity.googleNativeLayout.addView(nativeAdView);
    }
}
