/*
 * Language-screen counterpart of the image-list banner listener: it switches the activity between
 * a Facebook native banner slot and a Google AdView. A failed banner load shows the AdView, loads
 * a fresh AdRequest into it and hides nativeAdLayout. A successful load hides the AdView, inflates
 * the banner layout into nativeAdLayout, adds the AdChoices control and fills the advertiser,
 * social-context, sponsored-label and call-to-action views. It then binds the banner so its title
 * and button respond to clicks. The remaining callbacks are empty.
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
import com.fensabex.army.snack_video_status.activity.LanguageActivity;

import java.util.ArrayList;

public class LanguageNativeBannerAdListener implements NativeAdListener {
    public final LanguageActivity activity;
    /**
     * The banner this listener was attached to; onAdLoaded reads its texts and binds it to the new
     * layout.
     */
    public final NativeBannerAd bannerAd;

    public LanguageNativeBannerAdListener(LanguageActivity languageActivity, NativeBannerAd nativeBannerAd) {
        this.activity = languageActivity;
        this.bannerAd = nativeBannerAd;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        this.activity.adView.setVisibility(View.VISIBLE);
        this.activity.nativeAdLayout.setVisibility(View.GONE);
        // The AdView is made visible before it is loaded, so its space is reserved while the
        // request is pending.
        this.activity.adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.activity.adView.setVisibility(View.GONE);
        this.activity.nativeAdLayout.setVisibility(View.VISIBLE);
        // Clears any earlier registration of this banner before it is bound to the freshly
        // inflated layout.
        this.bannerAd.unregisterView();
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this.activity).inflate(R.layout.nativebanner, this.activity.nativeAdLayout, false);
        this.activity.nativeAdLayout.addView(linearLayout);
        RelativeLayout adChoicesContainer = linearLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this.activity, this.bannerAd, this.activity.nativeAdLayout);
        adChoicesContainer.removeAllViews();
        // Index 0 places the options view first among the container's children, which has just
        // been emptied.
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = linearLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = linearLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdSponsoredLabel = linearLayout.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = linearLayout.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = linearLayout.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(this.bannerAd.getAdCallToAction());
        // A banner without a call to action keeps an invisible but space-holding button, so the
        // rest of the row does not shift.
        nativeAdCallToAction.setVisibility(this.bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(this.bannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(this.bannerAd.getAdSocialContext());
        nativeAdSponsoredLabel.setText(this.bannerAd.getSponsoredTranslation());
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The icon MediaView goes in the dedicated icon argument, while clickableViews limits the
        // click targets to the title and button.
        this.bannerAd.registerViewForInteraction(linearLayout, nativeAdIconView, clickableViews);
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
