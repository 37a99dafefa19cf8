/*
 * Category picker screen with six cards, each given its own click listener object, a horizontal
 * language-category list, a native banner and two interstitial sources. onCreate makes the window
 * fullscreen before super, wires the cards, opens the preferences, starts the banner load and
 * fills the list. onStart reloads the Facebook interstitial every time the screen becomes visible.
 * openNextScreen alternates between an ad path (progress dialog, then a delayed ShowAdAndOpenTask)
 * and opening Video_Main_Activity directly, and it saves the running click count after each call.
 */
package com.fensabex.army.snack_video_status.activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.adapters.LanguageCategoryAdapter;
import app.ui.listeners.EmptyCallbackSingleton;
import app.ui.listeners.LanguageInterstitialListener;
import app.ui.listeners.LanguageInterstitialLoader;
import app.ui.listeners.LanguageNativeBannerAdListener;
import app.ui.listeners.FunnyCardListener;
import app.ui.listeners.RomanticCardListener;
import app.ui.listeners.SongCardListener;
import app.ui.listeners.AttitudeCardListener;
import app.ui.listeners.LoveCardListener;
import app.ui.listeners.SadCardListener;
import app.ui.listeners.ShowAdAndOpenTask;
import app.util.AppUtils;

import com.google.android.gms.ads.AdRequest;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;
import com.fensabex.army.snack_video_status.R;

public class LanguageActivity extends AppCompatActivity {

    /**
     * Opened from the file named by preference_file_key; openNextScreen stores the count under
     * that same string as its key.
     */
    public SharedPreferences prefs;
    /**
     * Starts at 0 for each new instance; its parity picks the branch in openNextScreen.
     */
    public int clickCount;
    public ProgressDialog progressDialog;
    public CardView loveCard, romanticCard, sadCard, songCard, attitudeCard, funnyCard;
    /**
     * The Google interstitial; no assignment to it appears in this class.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialLoader;
    public InterstitialAd interstitialAd;
    public InterstitialAdListener interstitialListener;

    public RecyclerView languageList;
    public ProgressBar progressBar;

    public NativeAdLayout nativeAdLayout;
    public AdView adView;

    public static final int requestCode = 0;


    /**
     * Starts an asynchronous Google interstitial load and returns nothing; the outcome is
     * delivered to a LanguageInterstitialLoader built with the given activity.
     */
    public static void loadInterstitial(LanguageActivity activity) {
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(
                activity,
                activity.getString(R.string.Google_Interstitial),
                adRequest,
                new LanguageInterstitialLoader(activity));
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ORs the fullscreen flag into the current layout params so other window flags are kept,
        // and applies it before the content view is set.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attributes);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);

        loveCard = findViewById(R.id.btn_love);
        romanticCard = findViewById(R.id.btn_romantic);
        sadCard = findViewById(R.id.btn_sad);
        songCard = findViewById(R.id.btn_song);
        attitudeCard = findViewById(R.id.btn_attitude);
        funnyCard = findViewById(R.id.btn_funny);

        // Only created here; the actual load happens in onStart, with interstitialListener
        // receiving its events.
        interstitialAd = new InterstitialAd(this, getString(R.string.T_Home_interstitialAd));
        interstitialListener = new LanguageInterstitialListener(this);

        romanticCard.setOnClickListener(new RomanticCardListener(this));

        loveCard.setOnClickListener(new LoveCardListener(this));

        sadCard.setOnClickListener(new SadCardListener(this));

        songCard.setOnClickListener(new SongCardListener(this));

        attitudeCard.setOnClickListener(new AttitudeCardListener(this));

        funnyCard.setOnClickListener(new FunnyCardListener(this));

        prefs = getSharedPreferences(
                getString(R.string.preference_file_key), Context.MODE_PRIVATE);

        nativeAdLayout = findViewById(R.id.banner_container1);
        adView = findViewById(R.id.adView1);
        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, this.getString(R.string.S_Home_NativeBanner));
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(new LanguageNativeBannerAdListener(this, nativeBannerAd))
                        .build());

        // The dialog is shown by the ad branch of openNextScreen during the one-second wait before
        // the ad task runs.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");
        progressBar = findViewById(R.id.pp);
        // Must run after progressBar is looked up, because setDataList hides it and would throw on
        // a null field.
        setDataList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a return from Video_Main_Activity, so a fresh Facebook
        // interstitial load begins each time the screen is shown again.
        AppUtils.loadInterstitialAd(interstitialAd.buildLoadAdConfig(), interstitialListener, interstitialAd);

    }

    private void setDataList() {
        // intializing the layoutmanager
        languageList = findViewById(R.id.recyclerview_language);
        // Horizontal and not reversed, so items run left to right in adapter order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false);

        languageList.setLayoutManager(layoutManager);

        languageList.setItemAnimator(new DefaultItemAnimator());

        // The adapter needs no network data, so the spinner is hidden straight away rather than
        // waiting on a reply.
        LanguageCategoryAdapter languageCategoryAdapter = new LanguageCategoryAdapter(this, EmptyCallbackSingleton.INSTANCE);
        progressBar.setVisibility(View.GONE);
        languageList.setAdapter(languageCategoryAdapter);

    }

    /**
     * Trace: clickCount 0 is even, so the ad path runs and the count becomes 1; the next call sees
     * 1 and opens Video_Main_Activity directly, leaving the count at 2. The first, third and fifth
     * calls therefore go through the ad.
     */
    public final void openNextScreen() {
        // every second click shows an ad before opening the next screen
        if (clickCount % 2 == 0) {
            // AppUtils shows the dialog and returns a Handler; the ad task is posted to run 1000
            // ms later.
            AppUtils.showDialogAndCreateHandler(progressDialog).postDelayed(new ShowAdAndOpenTask(this), 1000);
        } else {
            startActivity(new Intent(this, Video_Main_Activity.class));
        }

        clickCount++;

        // apply writes asynchronously, so the method returns without waiting for the disk.
        prefs.edit().putInt(getString(R.string.preference_file_key), clickCount)
                .apply();
    }

    /**
     * Opens a fixed profile page, trying the Instagram app first. The public (View) signature is
     * the form that an android:onClick layout attribute requires.
     */
    public void ints(View view) {
        Uri uri = Uri.parse("https://www.instagram.com/sample_profile");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.instagram.android");

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reached when the app is not installed; the same URL is opened by any handler,
            // without a package restriction.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.instagram.com/sample_profile")));
        }
    }

    /**
     * Same (View) signature as ints, forwarding to the normal back behaviour.
     */
    public void onBack(View view) {
        onBackPressed();
    }


}
