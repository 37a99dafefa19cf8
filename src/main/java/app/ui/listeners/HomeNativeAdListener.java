package app.ui.listeners;

import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.d.b.a.e.a.bq;
import c.d.b.a.e.a.c50;
import c.d.b.a.e.a.cq;
import c.d.b.a.e.a.io;
import c.d.b.a.e.a.km;
import c.d.b.a.e.a.mn;
import c.d.b.a.e.a.pn;
import c.d.b.a.e.a.pq;
import c.d.b.a.e.a.qq;
import c.d.b.a.e.a.rm;
import c.d.b.a.e.a.rn;
import c.d.b.a.e.a.yt;
import c.d.b.a.e.a.z10;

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

/**
 * Home screen version of the native ad listener. It shows a Facebook native ad and falls back to a
 * Google native ad in googleNativeLayout.
 */
public class HomeNativeAdListener implements NativeAdListener {

    public final HomeActivity homeActivity;
    public final NativeAd nativeAd;

    public HomeNativeAdListener(HomeActivity activity, NativeAd nativeAd) {
        this.homeActivity = activity;
        // Every callback reads from this NativeAd, not from its Ad argument, so it must be the ad
        // this listener is registered on.
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The card becomes visible before anything is inflated into it.
        homeActivity.adsNativeCard.setVisibility(View.VISIBLE);
        //Unregister last ad
        nativeAd.unregisterView();

        homeActivity.facebookNativeLayout.setVisibility(View.VISIBLE);

        LayoutInflater inflater = LayoutInflater.from(homeActivity);
        // The view is inflated without attaching, then added explicitly. Every successful load
        // adds one more unit to facebookNativeLayout.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.fb_native_ad_unit, homeActivity.facebookNativeLayout, false);
        homeActivity.facebookNativeLayout.addView(adView);

        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(homeActivity, nativeAd, homeActivity.facebookNativeLayout);
        // Clearing the container keeps a single options view at index 0.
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
        // INVISIBLE keeps the button's space, so the layout stays the same whether or not a call
        // to action exists.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button are registered as clickable.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // This call must follow the text setup and pairs with unregisterView at the start of the
        // method.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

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
        String adUnitId = homeActivity.getString(R.string.google_native);
        c.d.b.a.b.j.j.f(homeActivity, "context cannot be null");
        pn clientApi = rn.a.c;
        z10 adapterCreator = new z10();
        io adLoaderBuilder = (io) new mn(clientApi, homeActivity, adUnitId, adapterCreator).d(homeActivity, false);
        HomeUnifiedAdListener unifiedAdListener = new HomeUnifiedAdListener(homeActivity);
        // Each step is guarded separately, so one RemoteException is logged without skipping the
        // steps after it.
        try {
            adLoaderBuilder.X2(new c50(unifiedAdListener));
        } catch (RemoteException e) {
            b.v.a_2.N1("Failed to add google native ad listener", e);
        }
        HomeAdLoadListener adLoadListener = new HomeAdLoadListener(homeActivity);
        try {
            adLoaderBuilder.d1(new km(adLoadListener));
        } catch (RemoteException e) {
            b.v.a_2.N1("Failed to set AdListener.", e);
        }
        c.d.b.a.a.v.d_2.a_2 optionsBuilder = new c.d.b.a.a.v.d_2.a_2();
        c.d.b.a.a.v.d_2 nativeAdOptions = new c.d.b.a.a.v.d_2(optionsBuilder);
        try {
            adLoaderBuilder.h3(new yt(nativeAdOptions));
        } catch (RemoteException e) {
            b.v.a_2.N1("Failed to specify native ad options", e);
        }
        c.d.b.a.a.e_2 builder;
        try {
            // When the build throws, the catch still creates a builder, so the load below always
            // has a loader.
            builder = new c.d.b.a.a.e_2(homeActivity, adLoaderBuilder.b(), rm.a);
        } catch (RemoteException e) {
            b.v.a_2.G1("Failed to build AdLoader.", e);
            builder = new c.d.b.a.a.e_2(homeActivity, new pq(new qq()), rm.a);
        }
        // The same fixed string as in the view activity listener is added before building the
        // request.
        bq requestBuilder = new bq();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        cq request = new cq(requestBuilder);
        try {
            // A failed load is only logged, and googleNativeLayout remains visible.
            builder.c_4.S(builder.a.a(builder.b_4, request));
        } catch (RemoteException e) {
            b.v.a_2.G1("Failed to load ad.", e);
        }

    }
}
