package app.feed;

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
import com.fensabex.army.snack_video_status.Horizonatal_Activity;
import com.fensabex.army.snack_video_status.R;

import java.util.ArrayList;

/**
 * Renders a Facebook native ad into the activity's facebookNativeLayout. Assets, clicks and
 * impressions are only logged.
 */
public class FacebookNativeAdListener implements NativeAdListener {
    public final Horizonatal_Activity activity;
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
        // The error layout is shown first, before any loader step, so it appears even if every
        // later step fails.
        this.activity.adsErrorLayout.setVisibility(0);
        Horizonatal_Activity horizonatal_Activity = this.activity;
        String string = horizonatal_Activity.getString(R.string.google_native_2);
        c.d.b.a.b.j.j.f(horizonatal_Activity, "context cannot be null");
        pn loaderFactory = rn.a.c;
        z10 adapterCreator = new z10();
        io adLoaderBuilder = (io) new mn(loaderFactory, horizonatal_Activity, string, adapterCreator).d(horizonatal_Activity, false);
        NativeAdBinder nativeAdBinder = new NativeAdBinder(horizonatal_Activity);
        // Each builder step catches its own RemoteException and only logs it, so one failing step
        // does not stop the ones after it.
        try {
            adLoaderBuilder.X2(new c50(nativeAdBinder));
        } catch (RemoteException e) {
            b.v.a_2.N1("Failed to add google native ad listener", e);
        }
        HorizontalAdLoadCallback adLoadCallback = new HorizontalAdLoadCallback(horizonatal_Activity);
        try {
            adLoaderBuilder.d1(new km(adLoadCallback));
        } catch (RemoteException e2) {
            b.v.a_2.N1("Failed to set AdListener.", e2);
        }
        c.d.b.a.a.v.d_2.a_2 optionsBuilder = new c.d.b.a.a.v.d_2.a_2();
        c.d.b.a.a.v.d_2 options = new c.d.b.a.a.v.d_2(optionsBuilder);
        try {
            adLoaderBuilder.h3(new yt(options));
        } catch (RemoteException e3) {
            b.v.a_2.N1("Failed to specify native ad options", e3);
        }
        c.d.b.a.a.e_2 adLoader;
        try {
            // If building throws, a loader over a new qq wrapped in pq is used, so the load call
            // below still has an object to call.
            adLoader = new c.d.b.a.a.e_2(horizonatal_Activity, adLoaderBuilder.b(), rm.a);
        } catch (RemoteException e4) {
            b.v.a_2.G1("Failed to build AdLoader.", e4);
            qq fallbackLoader = new qq();
            pq fallbackLoaderProxy = new pq(fallbackLoader);
            adLoader = new c.d.b.a.a.e_2(horizonatal_Activity, fallbackLoaderProxy, rm.a);
        }
        bq requestBuilder = new bq();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        cq request = new cq(requestBuilder);
        try {
            // A RemoteException here is logged, and the method returns with nothing loaded.
            adLoader.c_4.S(adLoader.a.a(adLoader.b_4, request));
            return;
        } catch (RemoteException e5) {
            b.v.a_2.G1("Failed to load ad.", e5);
            return;
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("FBAudienceNetwork", "Native ad impression logged!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.activity.adsNativeCard.setVisibility(0);
        // Earlier views are unregistered before this ad is bound to a newly inflated unit.
        this.nativeAd.unregisterView();
        this.activity.facebookNativeLayout.setVisibility(0);
        // Inflated with attachToRoot false so it takes the parent's layout params, then added by
        // hand.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this.activity).inflate(R.layout.fb_native_ad_unit, this.activity.facebookNativeLayout, false);
        this.activity.facebookNativeLayout.addView(linearLayout);
        LinearLayout linearLayout2 = (LinearLayout) linearLayout.findViewById(R.id.ad_choices_container);
        Horizonatal_Activity horizonatal_Activity = this.activity;
        AdOptionsView adOptionsView = new AdOptionsView(horizonatal_Activity, this.nativeAd, horizonatal_Activity.facebookNativeLayout);
        // Cleared first so the options view ends up as the container's only child, at index 0.
        linearLayout2.removeAllViews();
        linearLayout2.addView(adOptionsView, 0);
        MediaView mediaView = (MediaView) linearLayout.findViewById(R.id.native_ad_icon);
        TextView textView = (TextView) linearLayout.findViewById(R.id.native_ad_title);
        MediaView mediaView2 = (MediaView) linearLayout.findViewById(R.id.native_ad_media);
        TextView textView2 = (TextView) linearLayout.findViewById(R.id.native_ad_social_context);
        TextView textView3 = (TextView) linearLayout.findViewById(R.id.native_ad_body);
        TextView textView4 = (TextView) linearLayout.findViewById(R.id.native_ad_sponsored_label);
        Button button = (Button) linearLayout.findViewById(R.id.native_ad_call_to_action);
        textView.setText(this.nativeAd.getAdvertiserName());
        textView3.setText(this.nativeAd.getAdBodyText());
        textView2.setText(this.nativeAd.getAdSocialContext());
        // 4 is View.INVISIBLE, so an ad without a call to action still keeps the button's space in
        // the layout.
        button.setVisibility(this.nativeAd.hasCallToAction() ? 0 : 4);
        button.setText(this.nativeAd.getAdCallToAction());
        textView4.setText(this.nativeAd.getSponsoredTranslation());
        // Only the title and the button are registered as clickable; the body, social context and
        // sponsored label are not.
        ArrayList<View> arrayList = new ArrayList<>();
        arrayList.add(textView);
        arrayList.add(button);
        // Arguments are the container, the media view, the icon view, then the clickable views.
        this.nativeAd.registerViewForInteraction(linearLayout, mediaView2, mediaView, arrayList);
    }
}
