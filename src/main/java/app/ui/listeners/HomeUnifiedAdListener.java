/*
 * Renders a Google native ad into the home screen once it has loaded. The ad layout is inflated
 * and its asset views are registered on the NativeAdView through AppUtils helpers. Then each
 * optional asset (body, call to action, icon, price, store, star rating, advertiser) is either
 * filled in or hidden, depending on whether the ad supplies it. The ad is bound with setNativeAd
 * only after every view is registered and filled. The home container is emptied before the new
 * view is added, so afterwards it holds only this ad.
 */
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
import com.fensabex.army.snack_video_status.activity.HomeActivity;

import app.util.AppUtils;

public final class HomeUnifiedAdListener implements NativeAd.OnNativeAdLoadedListener {
    /**
     * Host activity. It supplies the layout inflater and the googleNativeLayout container that
     * finally receives the ad view.
     */
    public final HomeActivity homeActivity;

    public HomeUnifiedAdListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd adData) {
        // Inflated with a null root, so the view gets its parent only when it is added to
        // googleNativeLayout at the end of this method.
        NativeAdView adView = (NativeAdView) homeActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        // The media content is set before AppUtils applies the CENTER_CROP scale type and
        // registers the media and headline views.
        mediaView.setMediaContent(adData.getMediaContent());
        AppUtils.setMediaAndHeadline(mediaView, ImageView.ScaleType.CENTER_CROP, adView, mediaView, R.id.ad_headline);
        AppUtils.bindNativeAdViews(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);
        // The cast result is used as the headline view passed to setHeadlineAndGetBody below.
        TextView headlineView = (TextView) AppUtils.bindOptionalViews(adView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser);
        // Each missing part is made INVISIBLE, which keeps its space. Only the icon is made GONE,
        // which collapses it.
        if (AppUtils.setHeadlineAndGetBody(adData, headlineView) == null) {
            // The body branch depends on what AppUtils.setHeadlineAndGetBody returns, not on
            // adData.getBody() directly; a null result hides the body view.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            TextView bodyView = (TextView) AppUtils.setBodyVisibility(adView, View.VISIBLE);
            bodyView.setText(adData.getBody());
        }
        if (adData.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            Button callToActionButton = (Button) AppUtils.setCallToActionVisibility(adView, View.VISIBLE);
            callToActionButton.setText(adData.getCallToAction());
        }
        if (adData.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ImageView iconView = (ImageView) adView.getIconView();
            AppUtils.setIconAndVisibility(iconView, adData.getIcon().getDrawable(), adView, View.VISIBLE);
        }
        if (adData.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            TextView priceView = (TextView) AppUtils.setPriceVisibility(adView, View.VISIBLE);
            priceView.setText(adData.getPrice());
        }
        if (adData.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            TextView storeView = (TextView) AppUtils.setStoreVisibility(adView, View.VISIBLE);
            storeView.setText(adData.getStore());
        }
        if (adData.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            RatingBar ratingBar = (RatingBar) adView.getStarRatingView();
            AppUtils.setRatingAndVisibility(adData, ratingBar, adView, View.VISIBLE);
        }
        if (adData.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            View advertiserView = adView.getAdvertiserView();
            AppUtils.setAdvertiserText(adData, (TextView) advertiserView, adView, View.VISIBLE);
        }
        // Binding comes last, after all asset views are registered and populated, so the SDK sees
        // the finished view when it takes over clicks and impressions.
        adView.setNativeAd(adData);
        // Emptying the container first replaces an ad shown by an earlier load instead of stacking
        // a second one beside it.
        homeActivity.googleNativeLayout.removeAllViews();
        homeActivity.googleNativeLayout.addView(adView);
    }
}
