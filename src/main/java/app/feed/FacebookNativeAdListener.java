/*
 * When the Facebook ad loads, shows the ad card, inflates fb_native_ad_unit into the activity's
 * nativeAdLayout, fills its text and button from the stored NativeAd, and registers title and
 * button for clicks. When it fails, switches to a Google native ad requested with the
 * google_native_2 unit, bound by NativeAdBinder and observed by HorizontalAdLoadCallback. Activity
 * and ad are fixed at construction, so one instance serves one NativeAd.
 */
package app.feed;

import android.os.RemoteException;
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
import com.fensabex.army.snack_video_status.Horizonatal_Activity;
import com.fensabex.army.snack_video_status.R;

import java.util.ArrayList;

/**
 * Renders a Facebook native ad into the activity's nativeAdLayout. Assets, clicks and
 * impressions are only logged.
 */
public class FacebookNativeAdListener implements NativeAdListener {
    /**
     * Supplies the containers (adsNativeCard, nativeAdLayout, googleNativeLayout) and the context
     * used for inflating views and looking up strings.
     */
    public final Horizonatal_Activity activity;
    /**
     * Read for all rendering; the Ad argument passed to onAdLoaded is not used.
     */
    public final NativeAd nativeAd;

    public FacebookNativeAdListener(Horizonatal_Activity horizonatal_Activity, NativeAd nativeAd) {
        this.activity = horizonatal_Activity;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("FBAudienceNetwork", "Native ad finished downloading all assets.");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("FBAudienceNetwork", "Native ad clicked!");
    }

    // Falls back to a Google native ad when the Facebook one fails to load
    @Override
    public void onError(Ad ad, AdError adError) {
        // The Google container is made visible at once, before the Google request below has any
        // result.
        this.activity.googleNativeLayout.setVisibility(View.VISIBLE);
        // NativeAdBinder receives the loaded Google ad, HorizontalAdLoadCallback receives load
        // events, and both request and options use default builders.
        new AdLoader.Builder(this.activity, this.activity.getString(R.string.google_native_2))
                .forNativeAd(new NativeAdBinder(this.activity))
                .withAdListener(new HorizontalAdLoadCallback(this.activity))
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build().loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("FBAudienceNetwork", "Native ad impression logged!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.activity.adsNativeCard.setVisibility(View.VISIBLE);
        // Clears any interaction registration left on this ad before registerViewForInteraction at
        // the end registers the new unit.
        this.nativeAd.unregisterView();
        this.activity.nativeAdLayout.setVisibility(View.VISIBLE);
        // With attachToRoot false the unit gets layout params from nativeAdLayout but is not
        // attached; the next line adds it explicitly.
        LinearLayout adUnit = (LinearLayout) LayoutInflater.from(this.activity).inflate(R.layout.fb_native_ad_unit, this.activity.nativeAdLayout, false);
        this.activity.nativeAdLayout.addView(adUnit);
        LinearLayout adChoicesContainer = adUnit.findViewById(R.id.ad_choices_container);
        // The options view is tied to this ad and placed first in ad_choices_container after that
        // container is emptied, so one options view sits there.
        AdOptionsView adOptionsView = new AdOptionsView(this.activity, this.nativeAd, this.activity.nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = adUnit.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adUnit.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adUnit.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adUnit.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adUnit.findViewById(R.id.native_ad_body);
        TextView nativeAdSponsoredLabel = adUnit.findViewById(R.id.native_ad_sponsored_label);
        Button button = adUnit.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(this.nativeAd.getAdvertiserName());
        nativeAdBody.setText(this.nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(this.nativeAd.getAdSocialContext());
        // An ad without a call to action still keeps the button's space in the layout.
        button.setVisibility(this.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        // The text is set whether the button is visible or not.
        button.setText(this.nativeAd.getAdCallToAction());
        nativeAdSponsoredLabel.setText(this.nativeAd.getSponsoredTranslation());
        // Only the title and call-to-action button are passed as clickable; the media view and
        // icon go to registerViewForInteraction as separate arguments.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(button);
        this.nativeAd.registerViewForInteraction(adUnit, nativeAdMedia, nativeAdIcon, clickableViews);
    }
}
