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
import com.fensabex.army.snack_video_status.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a Facebook native ad in MainActivity and switches to a Google native ad when Facebook
 * reports an error.
 */
public class MainNativeAdListener implements NativeAdListener {

    public final MainActivity activity;
    public final NativeAd nativeAd;

    public MainNativeAdListener(MainActivity activity, NativeAd nativeAd) {
        this.activity = activity;
        this.nativeAd = nativeAd;
    }

    /**
     * Each builder step has its own try, so a RemoteException is only logged and the later steps
     * still run.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // Fall back to a Google native ad.
        activity.googleNativeLayout.setVisibility(View.VISIBLE);
        String adUnitId = activity.getString(R.string.google_native_1);
        c.d.b.a.b.j.j.f(activity, "context cannot be null");
        pn clientProvider = rn.a.c;
        z10 adapterCreator = new z10();
        io loaderBuilder = (io) new mn(clientProvider, activity, adUnitId, adapterCreator).d(activity, false);
        GoogleNativeAdLoadedListener nativeAdLoadedListener = new GoogleNativeAdLoadedListener(activity);
        try {
            loaderBuilder.X2(new c50(nativeAdLoadedListener));
        } catch (RemoteException e) {
            b.v.a_2.N1("Failed to add google native ad listener", e);
        }
        EmptyAdCallback adListener = new EmptyAdCallback(activity);
        try {
            loaderBuilder.d1(new km(adListener));
        } catch (RemoteException e) {
            b.v.a_2.N1("Failed to set AdListener.", e);
        }
        c.d.b.a.a.v.d_2.a_2 optionsBuilder = new c.d.b.a.a.v.d_2.a_2();
        c.d.b.a.a.v.d_2 nativeAdOptions = new c.d.b.a.a.v.d_2(optionsBuilder);
        try {
            loaderBuilder.h3(new yt(nativeAdOptions));
        } catch (RemoteException e) {
            b.v.a_2.N1("Failed to specify native ad options", e);
        }
        // If building fails, a loader is built from a new qq instance instead, so adLoader is
        // always assigned before the load call.
        c.d.b.a.a.e_2 adLoader;
        try {
            adLoader = new c.d.b.a.a.e_2(activity, loaderBuilder.b(), rm.a);
        } catch (RemoteException e) {
            b.v.a_2.G1("Failed to build AdLoader.", e);
            qq emptyLoader = new qq();
            adLoader = new c.d.b.a.a.e_2(activity, new pq(emptyLoader), rm.a);
        }
        bq requestBuilder = new bq();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        cq adRequest = new cq(requestBuilder);
        try {
            // A failed load is only logged. Nothing here retries it.
            adLoader.c_4.S(adLoader.a.a(adLoader.b_4, adRequest));
        } catch (RemoteException e) {
            b.v.a_2.G1("Failed to load ad.", e);
        }
    }

    /**
     * The previous registration is removed before the new views are bound.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        activity.nativeAdCard.setVisibility(View.VISIBLE);
        // Unregister last ad
        nativeAd.unregisterView();

        activity.facebookNativeLayout.setVisibility(View.VISIBLE);
        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.fb_native_ad_unit, activity.facebookNativeLayout, false);
        activity.facebookNativeLayout.addView(adView);

        // Add the AdChoices icon.
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, activity.facebookNativeLayout);
        // The container is cleared first so that it holds only one AdOptionsView.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout, unlike GONE.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button are clickable. The media and icon views are
        // passed separately.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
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
}
