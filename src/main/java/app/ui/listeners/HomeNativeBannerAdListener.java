/*
 * Shows a Facebook native banner in the home screen's bannerContainer when it loads, and goes back
 * to the Google banner view if it fails. onAdLoaded hides the Google adView, shows the container,
 * inflates one nativebanner unit into it, binds the ad's text and AdChoices, and registers the
 * unit. onError reverses that visibility and asks the existing Google adView for a new ad. As a
 * result only one of the two banner slots is meant to be visible at a time.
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
import com.fensabex.army.snack_video_status.activity.HomeActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeNativeBannerAdListener implements NativeAdListener {

    public final HomeActivity homeActivity;
    public final NativeBannerAd nativeBannerAd;

    public HomeNativeBannerAdListener(HomeActivity activity, NativeBannerAd nativeBannerAd) {
        this.homeActivity = activity;
        this.nativeBannerAd = nativeBannerAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The Google banner is hidden before the Facebook unit is added, and onError undoes both
        // visibility changes.
        homeActivity.adView.setVisibility(View.GONE);
        homeActivity.bannerContainer.setVisibility(View.VISIBLE);
        //Unregister last ad
        nativeBannerAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(homeActivity);
        // Because attachToRoot is false, the inflated LinearLayout is returned and then added
        // explicitly. Each load adds one more unit to bannerContainer.
        LinearLayout nativeBannerAdView = (LinearLayout) inflater.inflate(R.layout.nativebanner, homeActivity.bannerContainer, false);
        homeActivity.bannerContainer.addView(nativeBannerAdView);

        RelativeLayout adChoicesContainer = nativeBannerAdView.findViewById(R.id.ad_choices_container);
        // The AdChoices view becomes the only child of its container, since the container is
        // cleared first.
        AdOptionsView adOptionsView = new AdOptionsView(homeActivity, nativeBannerAd, homeActivity.bannerContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = nativeBannerAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeBannerAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = nativeBannerAdView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = nativeBannerAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeBannerAdView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // Without a call to action, the button stays in the layout as INVISIBLE instead of being
        // removed.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Banner registration takes only an icon view, with no media view. The clickable set is
        // the title and the button.
        nativeBannerAd.registerViewForInteraction(nativeBannerAdView, nativeAdIconView, clickableViews);
    }

    /**
     * The click, impression and media callbacks are left empty for the banner.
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

    @Override
    public void onError(Ad ad, AdError adError) {
        // Fall back to the Google banner when the Facebook banner fails
        homeActivity.adView.setVisibility(View.VISIBLE);
        homeActivity.bannerContainer.setVisibility(View.GONE);
        // The request goes to the activity's existing Google banner view. No listener is attached
        // here, so this class does not see that load's outcome.
        homeActivity.adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }
}
