package app.ui.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import c.d.b.a.e.a.b50;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.fensabex.army.snack_video_status.R;
import com.fensabex.army.snack_video_status.activity.HomeActivity;

import app.util.AppUtils;

/**
 * Builds the home screen's native ad view from the loaded ad data and puts it into the home layout
 * in place of any earlier ad.
 */
public final class HomeUnifiedAdListener implements c.d.b.a.a.b0.b_2.c_2 {
    public final HomeActivity activity;

    public HomeUnifiedAdListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void a(c.d.b.a.a.b0.b_2 adData) {
        HomeActivity homeActivity = this.activity;
        // The view is inflated with a null parent; it gets its layout params when it is added to
        // the container at the end.
        NativeAdView adView = (NativeAdView) homeActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        mediaView.setMediaContent(adData.e());
        AppUtils.setMediaAndHeadline(mediaView, ImageView.ScaleType.CENTER_CROP, adView, mediaView, R.id.ad_headline);
        AppUtils.bindNativeAdViews(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);
        TextView textView = (TextView) AppUtils.bindOptionalViews(adView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser);
        // Each missing part uses 4 (INVISIBLE), which keeps its space. Only the icon uses 8
        // (GONE), which collapses it.
        if (AppUtils.setHeadlineGetBody(adData, textView) == null) {
            adView.getBodyView().setVisibility(4);
        } else {
            TextView setBodyVisibility = (TextView) AppUtils.setBodyVisibility(adView, 0);
            setBodyVisibility.setText(adData.b());
        }
        if (adData.c() == null) {
            adView.getCallToActionView().setVisibility(4);
        } else {
            Button setCallToActionVisibility = (Button) AppUtils.setCallToActionVisibility(adView, 0);
            setCallToActionVisibility.setText(adData.c());
        }
        // The cast assumes this concrete type. Any other implementation throws ClassCastException
        // here.
        b50 nativeAdImpl = (b50) adData;
        if (nativeAdImpl.c_4 == null) {
            adView.getIconView().setVisibility(8);
        } else {
            ImageView setIconAndVisibility = (ImageView) adView.getIconView();
            AppUtils.setIconAndVisibility(setIconAndVisibility, nativeAdImpl.c_4.b_4, adView, 0);
        }
        if (adData.f() == null) {
            adView.getPriceView().setVisibility(4);
        } else {
            TextView setPriceVisibility = (TextView) AppUtils.setPriceVisibility(adView, 0);
            setPriceVisibility.setText(adData.f());
        }
        if (adData.h() == null) {
            adView.getStoreView().setVisibility(4);
        } else {
            TextView setStoreVisibility = (TextView) AppUtils.setStoreVisibility(adView, 0);
            setStoreVisibility.setText(adData.h());
        }
        if (adData.g() == null) {
            adView.getStarRatingView().setVisibility(4);
        } else {
            RatingBar setRatingAndVisibility = (RatingBar) adView.getStarRatingView();
            AppUtils.setRatingAndVisibility(adData, setRatingAndVisibility, adView, 0);
        }
        if (adData.a() == null) {
            adView.getAdvertiserView().setVisibility(4);
        } else {
            View advertiserView = adView.getAdvertiserView();
            AppUtils.setAdvertiserText(adData, (TextView) advertiserView, adView, 0);
        }
        // The ad is attached only after every asset view has been bound and filled.
        adView.setNativeAd(adData);
        // Clearing first keeps at most one ad in the container when this callback fires again.
        homeActivity.googleNativeLayout.removeAllViews();
        homeActivity.googleNativeLayout.addView(adView);
    }
}
