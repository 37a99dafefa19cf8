/*
 * Category screen with six horizontal video rows (love, sad, romantic, song, attitude, funny),
 * each with its own RecyclerView, Lottie loading view, title and see-more link. onCreate wires all
 * views but starts only the love row's request. The other rows are loaded by static methods that
 * take the activity as a parameter. Each of those sets the global AppState.categoryId and then
 * enqueues a Retrofit call with a callback built from the activity. The screen also loads a
 * Facebook native ad and a Facebook interstitial, can request a Google interstitial, and shows one
 * through showInterstitialAd. A click counter stored in SharedPreferences decides whether opening
 * the video list waits behind the progress dialog.
 */
package com.fensabex.army.snack_video_status;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.feed.AttitudeLanguageRowCallback;
import app.feed.AttitudeRowCallback;
import app.feed.AttitudeSeeMoreClick;
import app.feed.FacebookNativeAdListener;
import app.feed.FunnyLanguageRowCallback;
import app.feed.FunnyRowCallback;
import app.feed.FunnySeeMoreClick;
import app.feed.HorizontalAdLoaderCallback;
import app.feed.HorizontalBackClick;
import app.feed.HorizontalInterstitialListener;
import app.feed.LoveLanguageRowCallback;
import app.feed.LoveRowCallback;
import app.feed.LoveSeeMoreClick;
import app.feed.RomanticLanguageRowCallback;
import app.feed.RomanticRowCallback;
import app.feed.RomanticSeeMoreClick;
import app.feed.SadLanguageRowCallback;
import app.feed.SadRowCallback;
import app.feed.SadSeeMoreClick;
import app.feed.SeeMoreOpenTask;
import app.feed.SongLanguageRowCallback;
import app.feed.SongRowCallback;
import app.feed.SongSeeMoreClick;
import app.network.api.ApiClient;
import app.network.api.VideoApiService;
import app.feed.state.AppState;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdRequest;
import com.fensabex.army.snack_video_status.activity.Video_Main_Activity;

public class Horizonatal_Activity extends AppCompatActivity {

    /**
     * No code in this class assigns it, so showInterstitialAd uses it only once something else has
     * set it to a non-null ad.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd googleInterstitial;
    public InterstitialAdListener interstitialListener;
    public InterstitialAd facebookInterstitialAd;
    public CardView adsNativeCard;
    public NativeAdLayout nativeAdLayout;
    public FrameLayout googleNativeLayout;
    /**
     * Shown only on even click counts, before the delayed start of the video list.
     */
    public ProgressDialog progressDialog;
    public ImageView backIcon;

    // RecyclerView : Display List of Videos //
    public RecyclerView loveRecycler;
    public RecyclerView sadRecycler;
    public RecyclerView romanticRecycler;
    public RecyclerView songRecycler;
    public RecyclerView attitudeRecycler;
    public RecyclerView funnyRecycler;
    /**
     * Shared by all six rows but replaced with a new LinearLayoutManager before each
     * setLayoutManager call. A RecyclerView LayoutManager can be attached to only one
     * RecyclerView, and reusing an attached instance throws.
     */
    public RecyclerView.LayoutManager layoutManager;

    public LottieAnimationView progressLove, progressSad, progressRomantic, progressSong, progressAttitude, progressFunny;
    public TextView loveTitle, sadTitle, romanticTitle, songTitle, attitudeTitle, funnyTitle;
    public TextView loveSeeMore, sadSeeMore, romanticSeeMore, songSeeMore, funnySeeMore;

    public SharedPreferences preferences;
    /**
     * Persisted under the preference_file_key string, used as both the file name and the key. The
     * language screen uses the same file and key, so both screens advance one shared counter.
     */
    public int clickCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hindicategory);

        // Initialize Facebook Native Ad //
        nativeAdLayout = findViewById(R.id.facebook_native_lay1);
        // Initialize Google Native Ad //
        googleNativeLayout = findViewById(R.id.google_native_lay1);
        // Native Ad Card //
        adsNativeCard = findViewById(R.id.ads_native);

        // Facebook Interstitial Ads //
        facebookInterstitialAd = new InterstitialAd(this, getString(R.string.S_Home_interstitialAd));
        // Built once here and handed to the interstitial on every onStart load. onStart always
        // follows onCreate, so it is never null there.
        interstitialListener = new HorizontalInterstitialListener(Horizonatal_Activity.this);

        final NativeAd nativeAd = new NativeAd(this, getString(R.string.T_Home_Native));

        // The listener receives both the activity and this same NativeAd instance.
        NativeAdListener nativeAdListener = new FacebookNativeAdListener(Horizonatal_Activity.this,nativeAd);

        final NativeAdBase.NativeAdLoadConfigBuilder loadAdConfig = nativeAd.buildLoadAdConfig().withAdListener
                (nativeAdListener);

        // The load is asynchronous, and its outcome is reported to nativeAdListener.
        nativeAd.loadAd(loadAdConfig.build());


        preferences = getSharedPreferences(getString(R.string.preference_file_key),
                Context.MODE_PRIVATE);
        backIcon = findViewById(R.id.ic_back);

        clickCount = preferences.getInt(null, 0);

        loveRecycler = findViewById(R.id.recyclerview_la);
        sadRecycler = findViewById(R.id.recyclerview_sa);
        romanticRecycler = findViewById(R.id.recyclerview_ro);
        songRecycler = findViewById(R.id.recyclerview_so);
        attitudeRecycler = findViewById(R.id.recyclerview_att);
        funnyRecycler = findViewById(R.id.recyclerview_fu);

        progressLove = findViewById(R.id.progrss_la);
        progressSad = findViewById(R.id.progrss_sa);
        progressRomantic = findViewById(R.id.progrss_ro);
        progressSong = findViewById(R.id.progrss_so);
        progressAttitude = findViewById(R.id.progrss_att);
        progressFunny= findViewById(R.id.progrss_fu);

        loveTitle = findViewById(R.id.la_title);
        sadTitle = findViewById(R.id.sa_title);
        romanticTitle = findViewById(R.id.ro_title);
        songTitle = findViewById(R.id.so_title);
        attitudeTitle = findViewById(R.id.att_title);
        funnyTitle = findViewById(R.id.fu_title);

        loveSeeMore = findViewById(R.id.la_see);
        sadSeeMore = findViewById(R.id.sa_see);
        romanticSeeMore = findViewById(R.id.ro_see);
        songSeeMore = findViewById(R.id.so_see);
        // Kept as a local because only its click listener is needed after onCreate.
        TextView attitudeSeeMore = findViewById(R.id.att_see);
        funnySeeMore = findViewById(R.id.fu_see);

        loveRecycler.setItemAnimator(new DefaultItemAnimator());
        sadRecycler.setItemAnimator(new DefaultItemAnimator());
        romanticRecycler.setItemAnimator(new DefaultItemAnimator());
        songRecycler.setItemAnimator(new DefaultItemAnimator());
        attitudeRecycler.setItemAnimator(new DefaultItemAnimator());
        funnyRecycler.setItemAnimator(new DefaultItemAnimator());

        // Tells each RecyclerView that adapter changes do not alter its own size, so it can skip a
        // full relayout when items change.
        loveRecycler.setHasFixedSize(true);
        sadRecycler.setHasFixedSize(true);
        romanticRecycler.setHasFixedSize(true);
        songRecycler.setHasFixedSize(true);
        attitudeRecycler.setHasFixedSize(true);
        funnyRecycler.setHasFixedSize(true);

        progressDialog = new ProgressDialog(Horizonatal_Activity.this);
        progressDialog.setMessage("Show Ads...");

        // The love row gets the first layout manager. Each later load method replaces this field
        // with its own instance.
        layoutManager = new LinearLayoutManager(Horizonatal_Activity.this, LinearLayoutManager.HORIZONTAL, false);
        loveRecycler.setLayoutManager(layoutManager);

        // A global value read when the request is built. Any later load method overwrites it, so
        // each request must be enqueued right after its category is set.
        AppState.categoryId = String.valueOf(7);

        // An empty languageId sends only the token and category to getSearchUsers. Any other value
        // also sends the language to getCategoryVideos. Each branch uses a different callback
        // class.
        if (AppState.languageId.equalsIgnoreCase("")) {
            ApiClient.getVideoRetrofit().create(VideoApiService.class).getSearchUsers(getString(R.string.token), AppState.categoryId)
                    .enqueue(new LoveRowCallback(Horizonatal_Activity.this));
        } else {
            ApiClient.getVideoRetrofit().create(VideoApiService.class).getCategoryVideos(getString(R.string.token), AppState.languageId, AppState.categoryId)
                    .enqueue(new LoveLanguageRowCallback(Horizonatal_Activity.this));
        }

        // String concatenation turns a null languageName into "null Love Video".
        loveTitle.setText(AppState.languageName + " Love Video");
        sadTitle.setText(AppState.languageName + " Sad Video");
        romanticTitle.setText(AppState.languageName + " Romantic Video");
        songTitle.setText(AppState.languageName + " Song Video");
        attitudeTitle.setText(AppState.languageName + " Attitude Video");
        funnyTitle.setText(AppState.languageName + " Funny Video");

        loveSeeMore.setOnClickListener(new LoveSeeMoreClick(Horizonatal_Activity.this));
        sadSeeMore.setOnClickListener(new SadSeeMoreClick(Horizonatal_Activity.this));
        romanticSeeMore.setOnClickListener(new RomanticSeeMoreClick(Horizonatal_Activity.this));
        songSeeMore.setOnClickListener(new SongSeeMoreClick(Horizonatal_Activity.this));
        attitudeSeeMore.setOnClickListener(new AttitudeSeeMoreClick(Horizonatal_Activity.this));
        funnySeeMore.setOnClickListener(new FunnySeeMoreClick(Horizonatal_Activity.this));

        backIcon.setOnClickListener(new HorizontalBackClick(Horizonatal_Activity.this));
    }


    @Override
    public void onDestroy() {
        // The interstitial is released before the activity's own teardown.
        facebookInterstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads the Facebook interstitial each time the screen becomes visible, so returning
        // from another screen requests a fresh ad.
        facebookInterstitialAd.loadAd(
                facebookInterstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());
    }

    /**
     * Same steps as the love request in onCreate, for the sad row with category id 8: a fresh
     * layout manager, the global category, then the request that depends on the language.
     */
    public static void loadSadVideos(Horizonatal_Activity horizontalActivity) {
        horizontalActivity.layoutManager = new LinearLayoutManager(horizontalActivity, LinearLayoutManager.HORIZONTAL, false);
        horizontalActivity.sadRecycler.setLayoutManager(horizontalActivity.layoutManager);
        AppState.categoryId = String.valueOf(8);
        if (AppState.languageId.equalsIgnoreCase("")) {
            ApiClient.getVideoRetrofit().create(VideoApiService.class).getSearchUsers(horizontalActivity.getString(R.string.token), AppState.categoryId)
                    .enqueue(new SadRowCallback(horizontalActivity));
        } else {
            ApiClient.getVideoRetrofit().create(VideoApiService.class).getCategoryVideos(horizontalActivity.getString(R.string.token), AppState.languageId, AppState.categoryId)
                    .enqueue(new SadLanguageRowCallback(horizontalActivity));
        }
    }

    /**
     * Romantic row with category id 9. It follows the same order as the other load methods, so its
     * own layout manager is attached before the request.
     */
    public static void loadRomanticVideos(Horizonatal_Activity horizontalActivity) {
        horizontalActivity.layoutManager = new LinearLayoutManager(horizontalActivity, LinearLayoutManager.HORIZONTAL, false);
        horizontalActivity.romanticRecycler.setLayoutManager(horizontalActivity.layoutManager);
        AppState.categoryId = String.valueOf(9);

        if (AppState.languageId.equalsIgnoreCase("")) {
            ApiClient.getVideoRetrofit().create(VideoApiService.class).getSearchUsers(horizontalActivity.getString(R.string.token), AppState.categoryId)
                    .enqueue(new RomanticRowCallback(horizontalActivity));
        } else {
            ApiClient.getVideoRetrofit().create(VideoApiService.class).getCategoryVideos(horizontalActivity.getString(R.string.token), AppState.languageId, AppState.categoryId)
                    .enqueue(new RomanticLanguageRowCallback(horizontalActivity));
        }
    }

    /**
     * Song row with category id 15. It uses the shared empty-languageId test to choose between the
     * plain and language requests.
     */
    public static void loadSongVideos(Horizonatal_Activity horizontalActivity) {
        horizontalActivity.layoutManager = new LinearLayoutManager(horizontalActivity, LinearLayoutManager.HORIZONTAL, false);
        horizontalActivity.songRecycler.setLayoutManager(horizontalActivity.layoutManager);
        AppState.categoryId = String.valueOf(15);
        if (AppState.languageId.equalsIgnoreCase("")) {
            ApiClient.getVideoRetrofit().create(VideoApiService.class).getSearchUsers(horizontalActivity.getString(R.string.token), AppState.categoryId)
                    .enqueue(new SongRowCallback(horizontalActivity));
        } else {
            ApiClient.getVideoRetrofit().create(VideoApiService.class).getCategoryVideos(horizontalActivity.getString(R.string.token), AppState.languageId, AppState.categoryId)
                    .enqueue(new SongLanguageRowCallback(horizontalActivity));
        }
    }

    /**
     * Attitude row with category id 16. Its request uses whatever AppState.languageId holds when
     * this method runs.
     */
    public static void loadAttitudeVideos(Horizonatal_Activity horizontalActivity) {
        horizontalActivity.layoutManager = new LinearLayoutManager(horizontalActivity, LinearLayoutManager.HORIZONTAL, false);
        horizontalActivity.attitudeRecycler.setLayoutManager(horizontalActivity.layoutManager);
        AppState.categoryId = String.valueOf(16);

        if (AppState.languageId.equalsIgnoreCase("")) {
            ApiClient.getVideoRetrofit().create(VideoApiService.class).getSearchUsers(horizontalActivity.getString(R.string.token), AppState.categoryId)
                    .enqueue(new AttitudeRowCallback(horizontalActivity));
        } else {
            ApiClient.getVideoRetrofit().create(VideoApiService.class).getCategoryVideos(horizontalActivity.getString(R.string.token), AppState.languageId, AppState.categoryId)
                    .enqueue(new AttitudeLanguageRowCallback(horizontalActivity));
        }
    }

    /**
     * Funny row with category id 17. Like each load method, it overwrites the shared layoutManager
     * field and AppState.categoryId.
     */
    public static void loadFunnyVideos(Horizonatal_Activity horizontalActivity) {
        horizontalActivity.layoutManager = new LinearLayoutManager(horizontalActivity, LinearLayoutManager.HORIZONTAL, false);
        horizontalActivity.funnyRecycler.setLayoutManager(horizontalActivity.layoutManager);
        AppState.categoryId = String.valueOf(17);

        if (AppState.languageId.equalsIgnoreCase("")) {
            ApiClient.getVideoRetrofit().create(VideoApiService.class).getSearchUsers(horizontalActivity.getString(R.string.token), AppState.categoryId)
                    .enqueue(new FunnyRowCallback(horizontalActivity));
        } else {
            ApiClient.getVideoRetrofit().create(VideoApiService.class).getCategoryVideos(horizontalActivity.getString(R.string.token), AppState.languageId, AppState.categoryId)
                    .enqueue(new FunnyLanguageRowCallback(horizontalActivity));
        }
    }

    /**
     * Sends a default AdRequest for the Google_Interstitial unit. The result goes to
     * HorizontalAdLoaderCallback, built with this activity, and this method does not set
     * googleInterstitial itself.
     */
    public static void loadInterstitialAd(Horizonatal_Activity activity) {
        final AdRequest request = new AdRequest.Builder()
                .build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                activity.getString(R.string.Google_Interstitial), request,
                new HorizontalAdLoaderCallback(activity));
    }

    /**
     * Prefers the Facebook interstitial when it has loaded. Otherwise it shows the Google one if
     * it is set, and if neither is ready nothing is shown.
     */
    public void showInterstitialAd() {
        if (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded()) {
            facebookInterstitialAd.show();
        } else {
            if (googleInterstitial != null) {
                googleInterstitial.show(Horizonatal_Activity.this);
            }
        }
    }


    /**
     * Even counts show the progress dialog and post SeeMoreOpenTask with a one-second delay,
     * and odd counts start at once. Example: clicks 0, 2 and 4 are delayed, and 1 and 3 are not.
     */
    public final void openVideoMainScreen() {
        Intent i = new Intent(this, Video_Main_Activity.class);
        if (clickCount % 2 == 0) {
            // The Handler that is returned posts SeeMoreOpenTask, holding the activity and the
            // intent, 1000 ms later.
            AppUtils.showDialogAndCreateHandler(progressDialog).postDelayed(
                    new SeeMoreOpenTask(Horizonatal_Activity.this, i), 1000);
        } else {
            startActivity(i);
        }

        // Incremented only after the branch is chosen, so the current click uses the old parity.
        // For example, a stored 4 delays this click and saves 5. apply writes in the background.
        clickCount = clickCount + 1;
        preferences.edit().putInt(getString(R.string.preference_file_key), clickCount).apply();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and on each return to the screen, so any click uses the counter
        // stored under preference_file_key, including increments made on the language screen.
        clickCount = preferences.getInt(getString(R.string.preference_file_key), 0);
    }

}
