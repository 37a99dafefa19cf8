/*
 * Facebook native ad listener for the rate/exit dialog. On load it reveals the ad card, inflates
 * fb_native_ad_unit into facebookNativeLayout, fills the text assets from the NativeAd passed at
 * construction and registers the views for interaction. On error it only reveals the Google
 * container. Every view it touches comes from RateUsDialogHelper, so those fields must be set
 * before the ad finishes loading.
 */
package app.ui.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.fensabex.army.snack_video_status.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a Facebook native ad in the rate/exit dialog. On error the dialog's Google container is
 * shown instead; no Google ad is loaded for it.
 */
public class RateUsNativeAdListener implements NativeAdListener {

    public final RateUsDialogHelper helper;
    public final NativeAd nativeAd;

    public RateUsNativeAdListener(RateUsDialogHelper helper, NativeAd nativeAd) {
        this.helper = helper;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The card is revealed only on this success path; onError never touches it.
        helper.adsNativeCard.setVisibility(View.VISIBLE);
        // Unregister last ad
        nativeAd.unregisterView();

        helper.facebookNativeLayout.setVisibility(View.VISIBLE);

        // The view is inflated with attachToRoot false and then added by hand. Earlier children of
        // facebookNativeLayout are not cleared first.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(helper.activity).inflate(R.layout.fb_native_ad_unit, helper.facebookNativeLayout, false);
        helper.facebookNativeLayout.addView(adView);

        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The AdChoices view is built against facebookNativeLayout, the NativeAdLayout, and placed
        // at index 0 of a container that has just been emptied.
        AdOptionsView adOptionsView = new AdOptionsView(helper.activity, nativeAd, helper.facebookNativeLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // Without a call to action the button is INVISIBLE rather than GONE, so it keeps its
        // space; its text is set either way.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button are registered as clickable.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // adView is the root that holds the ad, and the media and icon views are passed separately
        // for the SDK to fill.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Only the visibility changes here; whatever the Google container already holds is shown
        // as it is.
        helper.googleNativeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * This callback and the two below are required by the interface and do nothing.
     */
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
