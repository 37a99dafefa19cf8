/*
 * Fills ViewActivity's Facebook native ad slot when its Audience Network ad loads, and falls back
 * to a Google native ad when it fails. onAdLoaded shows the card and the Facebook layout, inflates
 * one fb_native_ad_unit into facebookNativeLayout, binds the ad's text and AdChoices, and
 * registers the unit. onError shows googleNativeLayout and starts a Google AdLoader whose native
 * callback goes to ViewActivityUnifiedAdListener. Every view changed here is a field of
 * ViewActivity, so this listener and those fallback listeners act on the same layout.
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
import com.fensabex.army.snack_video_status.activity.ViewActivity;

import java.util.ArrayList;
import java.util.List;

public class ViewActivityNativeAdListener implements NativeAdListener {

    public final ViewActivity activity;
    /**
     * The ad whose callbacks arrive here. Its getters are read in onAdLoaded, and the Ad parameter
     * of each callback is not used.
     */
    public final NativeAd nativeAd;

    @Override
    public void onError(Ad ad, AdError adError) {
        // Fall back to a Google native ad when the Facebook ad fails
        activity.googleNativeLayout.setVisibility(View.VISIBLE);
        // The fallback starts only from this error callback, so a Google request is made once for
        // each Facebook failure.
        // A failed load is ignored by ViewActivityAdLoadListener, and googleNativeLayout stays
        // visible because it was shown at the top of this method.
        new AdLoader.Builder(activity, activity.getString(R.string.google_native))
                .forNativeAd(new ViewActivityUnifiedAdListener(activity))
                .withAdListener(new ViewActivityAdLoadListener(activity))
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build().loadAd(new AdRequest.Builder().build());

    }

    public ViewActivityNativeAdListener(ViewActivity activity, NativeAd nativeAd) {
        this.activity = activity;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Both the card and the Facebook layout become visible on load, and onError never hides
        // them.
        activity.adsNativeCard.setVisibility(View.VISIBLE);
        //Unregister last ad
        nativeAd.unregisterView();

        activity.facebookNativeLayout.setVisibility(View.VISIBLE);

        LayoutInflater inflater = LayoutInflater.from(activity);
        // Because attachToRoot is false, inflate returns the unit itself, which is added by hand.
        // Every call to onAdLoaded appends another unit to facebookNativeLayout.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.fb_native_ad_unit, activity.facebookNativeLayout, false);
        activity.facebookNativeLayout.addView(adView);

        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The AdChoices view is built against the outer layout. It ends up as its container's only
        // child, because the container is cleared first.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, activity.facebookNativeLayout);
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
        // With no call to action, the button becomes INVISIBLE and keeps its space, and its text
        // is still set.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the button are clickable; the body, social context and sponsored
        // label are excluded.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // This ties the unit, media view and icon to the ad for impression and click tracking. The
        // unregisterView call at the top drops any earlier registration of this ad.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * The click, impression and media callbacks only log, under the Play_Video_Activity tag.
     */
    @Override
    public void onAdClicked(Ad ad) {
        Log.d("Play_Video_Activity", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("Play_Video_Activity", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("Play_Video_Activity", "Native ad finished downloading all assets.");
    }
}
