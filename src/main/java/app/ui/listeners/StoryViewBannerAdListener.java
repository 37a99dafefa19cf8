/*
 * Listener that decides which of the story view screen's two ad slots is visible. On load it
 * inflates the nativebanner layout, fills its texts from the ad, places an AdOptionsView in the
 * AdChoices holder and registers the views for interaction. On error it hides that container and
 * requests an AdMob ad in the activity's adView. The NativeBannerAd given to the constructor is
 * the one read and registered, not the Ad argument of the callbacks.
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
import com.google.android.gms.ads.AdRequest;
import com.fensabex.army.snack_video_status.R;
import com.fensabex.army.snack_video_status.activity.StoryViewActivity;

import java.util.ArrayList;

/**
 * Puts a Facebook native banner into bannerContainer once it loads. If it fails, the activity's
 * AdMob adView is shown and loaded instead.
 */
public class StoryViewBannerAdListener implements NativeAdListener {
    public final StoryViewActivity activity;
    /**
     * The callbacks' own Ad parameter shadows this field's name, which is why the bodies write
     * this.ad.
     */
    public final NativeBannerAd ad;

    /**
     * Clicks, media downloads and impressions need no action here.
     */
    @Override
    public void onAdClicked(Ad ad) {
    }


    @Override
    public void onAdLoaded(Ad ad) {
        // Only one of the two ad slots is visible at a time. This path shows the native banner,
        // and onError shows adView.
        activity.adView.setVisibility(View.GONE);
        activity.bannerContainer.setVisibility(View.VISIBLE);
        // Drops any earlier view registration before the new layout is bound below.
        this.ad.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(activity);
        // attachToRoot is false so that the addView call below is the only one that attaches the
        // layout.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.nativebanner, activity.bannerContainer, false);
        activity.bannerContainer.addView(adView);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, this.ad, activity.bannerContainer);
        // The AdChoices holder is emptied before AdOptionsView goes in at index 0, so it holds
        // only that view.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // All views are looked up in the inflated layout, so these ids must exist in nativebanner.
        // A missing id makes findViewById return null and the setText calls below throw.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);

        nativeAdCallToAction.setText(this.ad.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(
                this.ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(this.ad.getAdvertiserName());
        nativeAdSocialContext.setText(this.ad.getAdSocialContext());
        sponsoredLabel.setText(this.ad.getSponsoredTranslation());

        // Only the title and the call-to-action respond to clicks. The icon is passed separately
        // as the media view.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Registration comes after every text is set. The inflated layout is the view the SDK
        // tracks, the MediaView takes the ad's icon, and only the listed views start a click.
        this.ad.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);

    }

    @Override
    public void onError(Ad ad, AdError error) {
        activity.adView.setVisibility(View.VISIBLE);
        activity.bannerContainer.setVisibility(View.GONE);
        // The error is not examined. Any failure falls back to a plain AdMob request.
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        activity.adView.loadAd(adRequest);
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    public StoryViewBannerAdListener(StoryViewActivity activity, NativeBannerAd ad) {
        this.activity = activity;
        this.ad = ad;
    }
}
