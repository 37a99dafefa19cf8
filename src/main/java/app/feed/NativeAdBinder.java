package app.feed;

import android.view.View;
import android.view.ViewGroup;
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

    public final Horizonatal_Activity activity;

    public NativeAdBinder(Horizonatal_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd adData) {
        Horizonatal_Activity activity = this.activity;
        // Inflated with a null parent, so the ad view stays detached until it is added to the
        // container at the end.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, (ViewGroup) null);
        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        mediaView.setMediaContent(adData.getMediaContent());

        NativeAdView adView2 = adView;
        AppUtils.setMediaAndHeadline(mediaView, ImageView.ScaleType.CENTER_CROP, adView2, mediaView, R.id.ad_headline);
        AppUtils.bindNativeAdViews(adView2, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);
        NativeAdView adView4 = adView2;
        Object label = AppUtils.setHeadlineAndGetBody(adData, (TextView) AppUtils.bindOptionalViews(adView4, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser));
        // A null label hides the body with INVISIBLE, so it keeps its layout space. Otherwise the
        // body is made visible and filled.
        if (label == null) {
            adView4.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AppUtils.setBodyVisibility(adView4, 0)).setText(adData.getBody());
        }

        // Each optional asset follows one rule: null hides its view with INVISIBLE, and a value
        // makes the view visible and sets it.
        if (adData.getCallToAction() == null) {
            adView4.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) AppUtils.setCallToActionVisibility(adView4, 0)).setText(adData.getCallToAction());
        }

        // Here the icon is hidden with GONE, unlike the INVISIBLE used for the other assets, so
        // its space collapses.
        if (adData.getIcon() == null) {
            adView4.getIconView().setVisibility(View.GONE);
        } else {
            AppUtils.setIconAndVisibility((ImageView) adView4.getIconView(), adData.getIcon().getDrawable(), adView4, 0);
        }

        if (adData.getPrice() == null) {
            adView4.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AppUtils.setPriceVisibility(adView4, 0)).setText(adData.getPrice());
        }

        if (adData.getStore() == null) {
            adView4.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AppUtils.setStoreVisibility(adView4, 0)).setText(adData.getStore());
        }

        if (adData.getStarRating() == null) {
            adView4.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            AppUtils.setRatingAndVisibility(adData, (RatingBar) adView4.getStarRatingView(), adView4, 0);
        }

        if (adData.getAdvertiser() == null) {
            adView4.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            AppUtils.setAdvertiserText(adData, (TextView) adView4.getAdvertiserView(), adView4, 0);
        }

        // Called only after every asset view is registered and filled, so the ad is bound to the
        // finished view.
        adView4.setNativeAd(adData);
        // Clearing first means a later load replaces the shown ad instead of adding a second one.
        activity.googleNativeLayout.removeAllViews();
        activity.googleNativeLayout.addView(adView2);
    }
}
