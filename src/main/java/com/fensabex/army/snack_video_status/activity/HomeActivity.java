/*
 * Sets up the home screen. It initializes the Google Mobile Ads and Audience Network SDKs, starts
 * LoadAdsTask on the thread pool, and requests a native ad and a native banner ad; each ad's
 * listener object receives this activity and that ad. The start, rate and privacy buttons get
 * listener objects built with this activity. The Audience Network interstitial is created in
 * onCreate and loaded in each onStart, and loadInterstitial loads a Google interstitial for a
 * given activity. A back press opens a rate-us dialog instead of leaving, and a result with
 * request code 1001 and RESULT_OK finishes the activity.
 */
package com.fensabex.army.snack_video_status.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.HomeAdapterStatusLogger;
import app.ui.listeners.HomeAdLoaderCallback;
import app.ui.listeners.HomeInterstitialListener;
import app.ui.listeners.HomeNativeAdListener;
import app.ui.listeners.HomeNativeBannerAdListener;
import app.ui.listeners.HomeStartClickListener;
import app.ui.listeners.PrivacyPolicyClickListener;
import app.ui.listeners.RateAppClickListener;

import app.ui.dialogs.ExitDialogClickListener;
import app.ui.dialogs.LoadAdsTask;
import app.ui.dialogs.RateUsClickListener;
import app.ui.dialogs.RateUsDialogHelper;
import app.ui.dialogs.RateUsNativeAdListener;

import com.google.android.gms.ads.AdRequest;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;
import com.fensabex.army.snack_video_status.R;

public class HomeActivity extends AppCompatActivity {




    /**
     * The default that the preferences read in onResume returns when the key is missing.
     */
    public static final int defaultId = 0;
    public static int counter;

    public ProgressDialog progressDialog;

    public FrameLayout googleNativeLayout;
    public CardView adsNativeCard;
    public NativeAdLayout facebookNativeLayout, bannerContainer;

    public SharedPreferences preferences;

    /**
     * Fully qualified because the imported InterstitialAd is the Audience Network class.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd googleInterstitial;

    public InterstitialAd interstitialAd;
    public InterstitialAdListener interstitialListener;
    public AdView adView;
    public RateUsDialogHelper rateUsHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Initializes Google Mobile Ads with HomeAdapterStatusLogger.INSTANCE as the listener for
        // initialization completion.
        com.google.android.gms.ads.MobileAds.initialize(this, HomeAdapterStatusLogger.INSTANCE);

        AudienceNetworkAds.initialize(this);

        // Opens a private preferences file whose name comes from a string resource.
        preferences = getSharedPreferences(getString(R.string.preference_file_key), MODE_PRIVATE);

        // executeOnExecutor with THREAD_POOL_EXECUTOR runs the task in parallel instead of on
        // AsyncTask's default serial executor; new String[0] passes no parameters.
        new LoadAdsTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);


        // Created here and loaded in onStart, which runs after onCreate, so interstitialAd and
        // interstitialListener are both set by then.
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_Home_interstitialAd));

        interstitialListener = new HomeInterstitialListener(this);

        googleNativeLayout = findViewById(R.id.google_native_lay1);

        TextView privacy = findViewById(R.id.privacy);
        adsNativeCard = findViewById(R.id.ads_native);
        facebookNativeLayout = findViewById(R.id.facebook_native_lay1);

        rateUsHelper = new RateUsDialogHelper(this);
        NativeAd homeNativeAd = new NativeAd(this, getString(R.string.Fb_Home_Native_Ad));
        // The listener receives both this activity and the ad it listens to.
        NativeAdListener nativeAdListener = new HomeNativeAdListener(this, homeNativeAd);
        // load the ad
        homeNativeAd.loadAd(
                homeNativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());


        bannerContainer = findViewById(R.id.banner_container1);
        adView = findViewById(R.id.adView1);

        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, getString(R.string.Fb_Home_Native_Banner_Ad));
        // Built the same way as the native ad listener, with this activity and the banner ad.
        NativeAdListener bannerListener = new HomeNativeBannerAdListener(
                this,
                nativeBannerAd
        );

        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(bannerListener)
                        .build());


        // The dialog is created with its message set in advance but is not shown here.
        progressDialog = new ProgressDialog(this);

        progressDialog.setMessage("Please Wait few second Show Ads...");


        findViewById(R.id.start).setOnClickListener(new HomeStartClickListener(this));


        findViewById(R.id.rate).setOnClickListener(new RateAppClickListener(this));

        findViewById(R.id.privacy).setOnClickListener(new PrivacyPolicyClickListener(this));

    }


    @Override
    public void onResume() {
        super.onResume();

        preferences.getInt(getString(R.string.preference_file_key), defaultId);
    }


    /**
     * Loads a Google interstitial with an empty AdRequest and the ad unit id from resources;
     * HomeAdLoaderCallback, built with the same activity, receives the result.
     */
    public static void loadInterstitial(HomeActivity activity) {

        AdRequest adRequest = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(
                activity,
                activity.getString(R.string.Google_Interstitial),
                adRequest,
                new HomeAdLoaderCallback(activity));
    }

    @Override
    public void onStart() {
        super.onStart();

        // Requested on every start, so each return to this screen asks for a new interstitial.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialListener)
                        .build());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            // Only a RESULT_OK for request 1001 finishes this screen; other results are ignored,
            // and any exception here is swallowed.
            if (requestCode == 1001) {
                if (resultCode == RESULT_OK) {
                    finish();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Does not call super, so back never leaves the screen directly and shows a full-screen
     * rate-us dialog instead.
     */
    @Override
    public void onBackPressed() {
        RateUsDialogHelper helper = rateUsHelper;
        Dialog dialog = new Dialog(helper.activity, android.R.style.Theme_Light);
        // The feature must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.rateus_dialoge);
        helper.jumpAnimation = AnimationUtils.loadAnimation(helper.activity, R.anim.jump);
        // The dialog's ad views are stored on the helper, which RateUsNativeAdListener receives
        // along with the ad.
        helper.googleNativeLayout = dialog.findViewById(R.id.google_native_lay1);
        helper.adsNativeCard = dialog.findViewById(R.id.ads_native);
        helper.facebookNativeLayout = dialog.findViewById(R.id.facebook_native_lay1);

        NativeAd rateNativeAd = new NativeAd(helper.activity, helper.activity.getString(R.string.T_Home_Native));
        RateUsNativeAdListener rateNativeListener = new RateUsNativeAdListener(helper, rateNativeAd);
        rateNativeAd.loadAd(rateNativeAd.buildLoadAdConfig().withAdListener(rateNativeListener).build());

        RelativeLayout rateUsLayout = dialog.findViewById(R.id.lout_rate_us);
        RelativeLayout exitLayout = dialog.findViewById(R.id.lout_exit);
        // Both listeners receive the helper and their own layout, and the exit listener also
        // receives the dialog.
        rateUsLayout.setOnClickListener(new RateUsClickListener(helper, rateUsLayout));
        exitLayout.setOnClickListener(new ExitDialogClickListener(helper, exitLayout, dialog));
        dialog.show();
    }
}
