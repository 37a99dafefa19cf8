/*
 * Facebook native banner listener that switches a screen between two banner slots. On error it
 * hides the Facebook layout, shows the Google AdView and requests a Google banner. On load it
 * hides the AdView, inflates nativebanner into bannerLayout, fills the advertiser name, social
 * context, sponsored label and call to action, and registers the title and button as clickable.
 * Subclasses reuse it for other screens through the protected constructor, passing their own
 * layout and AdView.
 */
package app.ui.listeners;

import android.app.Activity;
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
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.fensabex.army.snack_video_status.R;
import com.fensabex.army.snack_video_status.activity.MainActivity;

import java.util.ArrayList;

/**
 * Shows a Facebook native banner in a screen's bannerLayout, or, when it fails, the screen's
 * Google adView instead, so that only one of the two is visible. The main screen's, and through
 * its subclasses the quote and story category screens'.
 */
public class MainBannerAdListener implements NativeAdListener {

    public final Activity activity;
    public final NativeBannerAd bannerAd;
    public final NativeAdLayout bannerLayout;
    public final AdView adView;

    public MainBannerAdListener(MainActivity activity, NativeBannerAd nativeBannerAd) {
        // MainActivity's bannerLayout and adView are read once, here, so they must be assigned
        // before this listener is built.
        this(activity, nativeBannerAd, activity.bannerLayout, activity.adView);
    }

    protected MainBannerAdListener(Activity activity, NativeBannerAd nativeBannerAd, NativeAdLayout bannerLayout, AdView adView) {
        this.activity = activity;
        this.bannerAd = nativeBannerAd;
        this.bannerLayout = bannerLayout;
        this.adView = adView;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The Google view is made visible before loadAd, so the banner shows in place once it
        // arrives.
        this.adView.setVisibility(View.VISIBLE);
        this.bannerLayout.setVisibility(View.GONE);
        // A fresh default AdRequest is built for every failure.
        this.adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Visibility is switched before the view is built, so the Google slot is already hidden
        // while the Facebook view is filled.
        this.adView.setVisibility(View.GONE);
        this.bannerLayout.setVisibility(View.VISIBLE);
        // Clears any earlier registration on the same NativeBannerAd before the new view is
        // registered at the end.
        this.bannerAd.unregisterView();
        // The view is inflated without attaching and then added to bannerLayout explicitly.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this.activity).inflate(R.layout.nativebanner, this.bannerLayout, false);
        this.bannerLayout.addView(linearLayout);
        RelativeLayout relativeLayout = linearLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this.activity, this.bannerAd, this.bannerLayout);
        relativeLayout.removeAllViews();
        relativeLayout.addView(adOptionsView, 0);
        TextView nativeAdTitle = linearLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = linearLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdSponsoredLabel = linearLayout.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = linearLayout.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = linearLayout.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(this.bannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space when there is no call to action.
        nativeAdCallToAction.setVisibility(this.bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(this.bannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(this.bannerAd.getAdSocialContext());
        nativeAdSponsoredLabel.setText(this.bannerAd.getSponsoredTranslation());
        ArrayList<View> arrayList = new ArrayList<>();
        arrayList.add(nativeAdTitle);
        arrayList.add(nativeAdCallToAction);
        // This overload takes an icon view but no media view; the title and the button are the
        // only clickable views.
        this.bannerAd.registerViewForInteraction(linearLayout, nativeAdIconView, arrayList);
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
