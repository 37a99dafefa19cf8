/*
 * Language picker screen. Eight language rows get click listeners, a rectangle Facebook banner is
 * shown with a Google banner as fallback, and a Facebook interstitial is reloaded on every start.
 * openHorizontalScreen opens the category screen, waiting behind the progress dialog on even click
 * counts. The counter uses the same preference file and key as the category screen, so clicks on
 * both screens advance one shared count.
 */
package com.fensabex.army.snack_video_status;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.util.AppUtils;
import app.feed.AdMobLoadCallback;
import app.feed.HindiClickListener;
import app.feed.InterstitialAdCallback;
import app.feed.KannadaClickListener;
import app.feed.LanguageBackClick;
import app.feed.LanguageBhojpuriClick;
import app.feed.LanguageEnglishClick;
import app.feed.LanguageGujaratiClick;
import app.feed.LanguageMarathiClick;
import app.feed.MalayalamClickListener;
import app.feed.PunjabiClickListener;
import app.feed.StartLanguageVideoTask;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class language extends AppCompatActivity {

    /**
     * Shown only before the delayed open on even click counts.
     */
    public ProgressDialog progressDialog;
    public ImageView backIcon;
    /**
     * Hidden until the Facebook banner reports an error.
     */
    public AdView googleBannerView;
    public com.facebook.ads.AdView facebookBannerView;

    public com.google.android.gms.ads.interstitial.InterstitialAd googleInterstitial;
    public com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * Created in onCreate and reused by every onStart load.
     */
    public InterstitialAdListener interstitialListener;

    public RelativeLayout hindiLayout, englishLayout, gujaratiLayout, punjabiLayout, kannadaLayout, marathiLayout, malayalamLayout, bhojpuriLayout;
    public LinearLayout bannerContainer;

    public SharedPreferences preferences;
    /**
     * Reloaded in onResume and saved after each openHorizontalScreen, under preference_file_key as
     * both file name and key.
     */
    public int clickCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.language);

        interstitialAd = new com.facebook.ads.InterstitialAd(language.this,
                getString(R.string.T_Home_interstitialAd));
        interstitialListener = new InterstitialAdCallback(language.this);

        hindiLayout = findViewById(R.id.rlhindi);
        englishLayout = findViewById(R.id.rlenglish);
        gujaratiLayout = findViewById(R.id.rlgujarati);
        punjabiLayout = findViewById(R.id.rlpanjabi);
        kannadaLayout = findViewById(R.id.rlkannada);
        marathiLayout = findViewById(R.id.rlmarathi);
        malayalamLayout = findViewById(R.id.rlmalyalam);
        bhojpuriLayout = findViewById(R.id.rlbhojapuri);

        progressDialog = new ProgressDialog(language.this);
        progressDialog.setMessage("Show Ads...");

        preferences = getSharedPreferences((getString(R.string.preference_file_key)),
                Context.MODE_PRIVATE);
        backIcon = findViewById(R.id.ic_back);

        // Banner Ads  //
        bannerContainer = findViewById(R.id.banner_container1);

        // Initialize Facebook Ads  //
        facebookBannerView = new com.facebook.ads.AdView(this, getString(R.string.T_Home_RECTANGLE_Banner),
                AdSize.RECTANGLE_HEIGHT_250);
        // Inflated from the layout rather than built in code. Unlike the Facebook banner, it loads
        // only from the error callback.
        googleBannerView = findViewById(R.id.adView1);
        // Added to the container before loading, so a loaded banner appears without further view
        // work.
        bannerContainer.addView(facebookBannerView);

        com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                // On a Facebook banner error, the Google banner is shown, the container holding
                // the Facebook banner is hidden, and a default AdRequest is loaded into the Google
                // banner.
                googleBannerView.setVisibility(View.VISIBLE);
                bannerContainer.setVisibility(View.GONE);
                googleBannerView.loadAd(new AdRequest.Builder()
                        .build());
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }
        };

        // The load is asynchronous. Only onError acts, and the other callbacks do nothing.
        facebookBannerView.loadAd(facebookBannerView.buildLoadAdConfig().withAdListener(adListener).build());
        hindiLayout.setOnClickListener(new HindiClickListener(language.this));
        englishLayout.setOnClickListener(new LanguageEnglishClick(language.this));
        gujaratiLayout.setOnClickListener(new LanguageGujaratiClick(language.this));
        punjabiLayout.setOnClickListener(new PunjabiClickListener(language.this));
        kannadaLayout.setOnClickListener(new KannadaClickListener(language.this));
        marathiLayout.setOnClickListener(new LanguageMarathiClick(language.this));
        malayalamLayout.setOnClickListener(new MalayalamClickListener(language.this));
        bhojpuriLayout.setOnClickListener(new LanguageBhojpuriClick(language.this));

        backIcon.setOnClickListener(new LanguageBackClick(language.this));
    }


    @Override
    public void onDestroy() {
        // Both Facebook ad objects are released before the activity's own teardown.
        facebookBannerView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Called on every start, so each return to this screen requests a new interstitial.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());
    }

    /**
     * Requests a Google interstitial for the Google_Interstitial_2 unit. The result goes to
     * AdMobLoadCallback, built with the activity, and this method does not assign
     * googleInterstitial.
     */
    public static void loadInterstitialAd(language activity) {
        final AdRequest request = new AdRequest.Builder()
                .build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                activity.getString(R.string.Google_Interstitial_2), request,
                new AdMobLoadCallback(activity));
    }

    public final void openHorizontalScreen() {
        Intent i = new Intent(this, Horizonatal_Activity.class);
        // Even counts show the dialog and post StartLanguageVideoTask 1000 ms later, while odd
        // counts start Horizonatal_Activity at once. For example, counts 0 and 2 are delayed and 1
        // is not.
        if (clickCount % 2 == 0) {
            AppUtils.showDialogAndCreateHandler(progressDialog).postDelayed(
                    new StartLanguageVideoTask(language.this, i), 1000);
        } else {
            startActivity(i);
        }

        // Incremented after the branch is chosen and saved with apply. A stored 1 starts at once
        // and saves 2.
        clickCount = clickCount + 1;
        preferences.edit().putInt(getString(R.string.preference_file_key), clickCount).apply();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Picks up any increments made on the category screen, which writes the same preference
        // key.
        clickCount = preferences.getInt(getString(R.string.preference_file_key), 0);
    }


}
