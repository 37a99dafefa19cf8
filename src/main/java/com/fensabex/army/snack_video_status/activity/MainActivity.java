/*
 * Home screen with four tiles, each opening a section through a listener object given this
 * activity. It also loads a Facebook native ad, a native banner and two interstitial sources.
 * onCreate goes fullscreen, opens the preferences, creates the Facebook interstitial, starts both
 * native loads, asks for storage and phone permissions when they are missing, then attaches the
 * tile listeners. onStart reloads the Facebook interstitial, and showInterstitial prefers it over
 * the Google one.
 */
package com.fensabex.army.snack_video_status.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ui.listeners.MainBannerAdListener;
import app.ui.listeners.MainDelayedClickListener;
import app.ui.listeners.MainInterstitialErrorListener;
import app.ui.listeners.MainInterstitialLoader;
import app.ui.listeners.MainNativeAdListener;
import app.ui.listeners.MemesClickListener;
import app.ui.listeners.QuotesClickListener;
import app.ui.listeners.StatusClickListener;
import app.util.AppUtils;

import com.google.android.gms.ads.AdRequest;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.fensabex.army.snack_video_status.R;

public class MainActivity extends AppCompatActivity {
    /**
     * Request code 23 links the permission request in onCreate to its result in
     * onRequestPermissionsResult.
     */
    public int permissionRequestCode = 23;
    public Activity activity;
    public FrameLayout googleNativeLayout;
    public CardView nativeAdCard;
    public com.google.android.gms.ads.AdView adView;
    public NativeAdLayout facebookNativeLayout;

    public InterstitialAd interstitialAd;
    public InterstitialAdListener interstitialListener;
    public ProgressDialog progressDialog;
    public SharedPreferences prefs;
    public NativeAdLayout bannerLayout;

    /**
     * Stays null until something assigns it; showInterstitial checks for null before using it.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialLoader;

    /**
     * Starts an asynchronous load on the Google_Interstitial_1 unit; the outcome goes to a
     * MainInterstitialLoader built with the given activity.
     */
    public static void loadInterstitial(MainActivity activity) {
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(
                activity,
                activity.getString(R.string.Google_Interstitial_1),
                adRequest,
                new MainInterstitialLoader(activity));
    }

    /**
     * Fallback order: a loaded Facebook ad is shown first; otherwise a non-null Google ad is
     * shown. If the Facebook ad is not ready and the Google one is null, nothing happens and no
     * callback fires.
     */
    public void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            if (interstitialLoader != null) {
                interstitialLoader.show(this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set after super but before setContentView, so the window is already fullscreen when the
        // layout is first shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        prefs = getSharedPreferences(
                getString(R.string.preference_file_key), Context.MODE_PRIVATE);

        // Only created here; onStart does the loading, with interstitialListener receiving its
        // events.
        interstitialAd = new InterstitialAd(this, getString(R.string.S_Home_interstitialAd));
        interstitialListener = new MainInterstitialErrorListener(this);


        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");
        AnimationUtils.loadAnimation(this, R.anim.jump);

        facebookNativeLayout = findViewById(R.id.facebook_native_lay1);
        googleNativeLayout = findViewById(R.id.google_native_lay1);
        nativeAdCard = findViewById(R.id.ads_native);

        // The listener is given the ad object as well as this activity, since the load result is
        // reported only through it.
        NativeAd nativeAd = new NativeAd(this, this.getString(R.string.S_Home_Native_Ad));
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(new MainNativeAdListener(this, nativeAd))
                        .build());
        adView = findViewById(R.id.adView1);

        bannerLayout = findViewById(R.id.banner_container1);
        adView = findViewById(R.id.adView1);
        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, this.getString(R.string.S_Home_NativeBanner));
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(new MainBannerAdListener(this, nativeBannerAd))
                        .build());

        activity = this;

        // ask for storage access when the checked permissions are not all granted
        if (!(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            // The SDK check guards shouldShowRequestPermissionRationale, an Activity method
            // present only from API 23.
            if (Build.VERSION.SDK_INT >= 23 && shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE);
            }
            // Three permissions are asked for together; the grant results come back to
            // onRequestPermissionsResult tagged with permissionRequestCode.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, permissionRequestCode);
        }

        // Each tile gets its own listener object holding this activity instead of an inline class.
        findViewById(R.id.rlStatus).setOnClickListener(new StatusClickListener(this));

        findViewById(R.id.llQuotes).setOnClickListener(new QuotesClickListener(this));

        findViewById(R.id.rlStory).setOnClickListener(new MainDelayedClickListener(this));

        findViewById(R.id.llMemes).setOnClickListener(new MemesClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so each return to this screen begins a new Facebook interstitial
        // load.
        AppUtils.loadInterstitialAd(interstitialAd.buildLoadAdConfig(), interstitialListener, interstitialAd);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result, for READ_EXTERNAL_STORAGE, is examined; an empty result
        // array is excluded before it is indexed.
        if (requestCode == permissionRequestCode && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        prefs.getInt(getString(R.string.preference_file_key), 0);
    }


}
