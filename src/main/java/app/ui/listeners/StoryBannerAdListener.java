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
import com.fensabex.army.snack_video_status.activity.StoryCatActivity;

import java.util.ArrayList;

/**
 * Fills the story category screen's native banner slot. If the load fails, the activity's AdMob
 * adView is shown and loaded instead.
 */
public class StoryBannerAdListener implements NativeAdListener {

    public final StoryCatActivity activity;
    public final NativeBannerAd bannerAd;

    public StoryBannerAdListener(StoryCatActivity storyCatActivity, NativeBannerAd nativeBannerAd) {
        this.activity = storyCatActivity;
        this.bannerAd = nativeBannerAd;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        this.activity.adView.setVisibility(View.VISIBLE);
        this.activity.nativeAdLayout.setVisibility(View.GONE);
        this.activity.adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.activity.adView.setVisibility(View.GONE);
        this.activity.nativeAdLayout.setVisibility(View.VISIBLE);
        this.bannerAd.unregisterView();
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this.activity).inflate(R.layout.nativebanner, this.activity.nativeAdLayout, false);
        this.activity.nativeAdLayout.addView(linearLayout);
        RelativeLayout relativeLayout = linearLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this.activity, this.bannerAd, this.activity.nativeAdLayout);
        relativeLayout.removeAllViews();
        relativeLayout.addView(adOptionsView, 0);
        TextView nativeAdTitle = linearLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = linearLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdSponsoredLabel = linearLayout.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = linearLayout.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = linearLayout.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(this.bannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(this.bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(this.bannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(this.bannerAd.getAdSocialContext());
        nativeAdSponsoredLabel.setText(this.bannerAd.getSponsoredTranslation());
        ArrayList<View> arrayList = new ArrayList<>();
        arrayList.add(nativeAdTitle);
        arrayList.add(nativeAdCallToAction);
        this.bannerAd.registerViewForInteraction(linearLayout, nativeAdIconView, arrayList);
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
