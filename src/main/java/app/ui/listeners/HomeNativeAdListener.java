/*
 * Fills the home screen's Facebook native ad slot when its Audience Network ad loads, and switches
 * to a Google native ad if that load fails. onAdLoaded shows the card and the Facebook layout,
 * then inflates one fb_native_ad_unit into facebookNativeLayout. It binds the ad's text and its
 * AdChoices view, and registers the unit with the ad. onError shows googleNativeLayout and starts
 * a Google AdLoader, whose native callback goes to HomeUnifiedAdListener. Every view touched here
 * is a field of HomeActivity, so these listeners share the activity's layout state.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.fensabex.army.snack_video_status.R;
import com.fensabex.army.snack_video_status.activity.HomeActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeNativeAdListener implements NativeAdListener {

    public final HomeActivity homeActivity;
    /**
     * This is the ad object whose callbacks arrive here. Its getters are read in onAdLoaded, and
     * the Ad parameter passed to each callback is not used.
     */
    public final NativeAd nativeAd;

    public HomeNativeAdListener(HomeActivity activity, NativeAd nativeAd) {
        this.homeActivity = activity;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The card and the Facebook layout are both made visible on load. onError never hides
        // them; it only shows the Google layout.
        homeActivity.adsNativeCard.setVisibility(View.VISIBLE);
        //Unregister last ad
        nativeAd.unregisterView();

        homeActivity.facebookNativeLayout.setVisibility(View.VISIBLE);

        LayoutInflater inflater = LayoutInflater.from(homeActivity);
        // Because attachToRoot is false, inflate returns the new LinearLayout itself, which is
        // then added by hand. Each call to onAdLoaded appends one more unit to
        // facebookNativeLayout.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.fb_native_ad_unit, homeActivity.facebookNativeLayout, false);
        homeActivity.facebookNativeLayout.addView(adView);

        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The AdChoices view is built against the outer layout. It becomes the only child of its
        // container, at index 0, because removeAllViews runs first.
        AdOptionsView adOptionsView = new AdOptionsView(homeActivity, nativeAd, homeActivity.facebookNativeLayout);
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
        // With no call to action, the button becomes INVISIBLE rather than GONE, so it keeps its
        // space in the layout. Its text is still set.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the button are registered as clickable; the body, social context and
        // sponsored label are not.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Registration links the inflated unit, media view and icon to this ad so the SDK can
        // track impressions and clicks. The earlier unregisterView call drops any previous
        // registration of the same ad.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * The click, impression and media callbacks only log, under the FBAudienceNetwork tag.
     */
    @Override
    public void onAdClicked(Ad ad) {
        Log.d("FBAudienceNetwork", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("FBAudienceNetwork", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("FBAudienceNetwork", "Native ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Fall back to a Google native ad when the Facebook ad fails
        homeActivity.googleNativeLayout.setVisibility(View.VISIBLE);
        // The Google fallback runs only inside this error callback, once per Facebook failure.
        // A failed load is ignored by HomeAdLoadListener, and googleNativeLayout remains visible.
        new AdLoader.Builder(homeActivity, homeActivity.getString(R.string.google_native))
                .forNativeAd(new HomeUnifiedAdListener(homeActivity))
                .withAdListener(new HomeAdLoadListener(homeActivity))
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build().loadAd(new AdRequest.Builder().build());

    }
}
