/*
 * Shows a com.facebook.ads native banner in ViewActivity, with the Google Mobile Ads adView as
 * fallback. A successful load hides adView, inflates the nativebanner layout into bannerContainer,
 * fills it from the stored NativeBannerAd and registers it for clicks. An error hides the
 * container and loads a default banner request into adView. Either outcome leaves one of the two
 * ad areas visible.
 */
package app.ui.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.fensabex.army.snack_video_status.R;
import com.fensabex.army.snack_video_status.activity.ViewActivity;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class ViewNativeAdListener implements NativeAdListener {

    public final ViewActivity activity;
    /**
     * The ad this listener was created with. Content and click registration read from it, not from
     * the Ad passed to each callback.
     */
    public final NativeBannerAd ad;

    public ViewNativeAdListener(ViewActivity activity, NativeBannerAd ad) {
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

        // Fall back to the banner ad when the native banner fails
        activity.adView.setVisibility(View.VISIBLE);
        activity.bannerContainer.setVisibility(View.GONE);

        // Each failure builds a new default AdRequest.
        activity.adView.loadAd(new AdRequest.Builder().build());

    }

    @Override
    public void onAdLoaded(Ad ad) {


        activity.adView.setVisibility(View.GONE);
        activity.bannerContainer.setVisibility(View.VISIBLE);
        // Unregister last ad
        this.ad.unregisterView();

        // Add the Ad view into the ad container.
        LinearLayout nativeAdLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.nativebanner, activity.bannerContainer, false);
        // With attachToRoot false, inflate returns the LinearLayout root that the cast expects,
        // not the container; it is then added explicitly.
        activity.bannerContainer.addView(nativeAdLayout);

        // Create native UI using the ad metadata.
        RelativeLayout adChoicesContainer = nativeAdLayout.findViewById(R.id.ad_choices_container);
        // Built against bannerContainer and put at index 0 after clearing the choices container,
        // so it is that container's only child.
        AdOptionsView adOptionsView = new AdOptionsView(activity, this.ad, activity.bannerContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = nativeAdLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeAdLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);


        MediaView nativeAdIconView = nativeAdLayout.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeAdLayout.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(this.ad.getAdCallToAction ());
        // INVISIBLE keeps the button's space, so ads without a call to action do not change the
        // layout.
        nativeAdCallToAction.setVisibility(this.ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        nativeAdTitle.setText(this.ad.getAdvertiserName());

        nativeAdSocialContext.setText(this.ad.getAdSocialContext());

        sponsoredLabel.setText(this.ad.getSponsoredTranslation());

        // Creating a list of clickable view.
        ArrayList<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button react to clicks. The social context and
        // sponsored label do not.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Registering the layout, clickableviews and mediaview with the native ad view.
        this.ad.registerViewForInteraction(nativeAdLayout, nativeAdIconView, clickableViews);

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

}
