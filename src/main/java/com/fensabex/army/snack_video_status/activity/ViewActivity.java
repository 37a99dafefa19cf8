/*
 * Plays one video passed in through the launching Intent, lets the user like, share or download
 * it, and shows related videos for the current language and category in a two-column grid.
 * onCreate reads the Intent extras, wires click listeners that each receive the activity, starts
 * the ad loads, queues playback on the video layout, and enqueues the related-videos request whose
 * callback fills the grid. Static fields hold the player view, its controller and both loading
 * animations, and the request callback reaches loadingView through the class. Fullscreen changes
 * flow from the video view's callback into isFullscreen, the layout params and the action bar.
 * Back leaves fullscreen before it closes the activity. onPause captures the playback position,
 * which is then written to and read from the instance state.
 */
package com.fensabex.army.snack_video_status.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.adapters.RelatedVideoAdapter;
import app.network.api.ApiClient;
import app.network.api.VideoApiService;
import app.feed.model.CategoryVideosResponse;
import app.feed.state.AppState;
import app.feed.db.FavoriteStore;
import app.ui.listeners.LikeButtonListener;
import app.ui.listeners.ViewNativeAdListener;
import app.ui.listeners.ViewActivityNativeAdListener;
import app.ui.listeners.ViewResponseHandler;
import app.ui.listeners.DownloadStartTask;
import app.ui.listeners.ShareChooserClickListener;
import app.ui.listeners.ShareToFacebookClickListener;
import app.ui.listeners.VideoCompletionListener;
import app.ui.listeners.ViewCompletionListener;
import app.ui.listeners.ViewVideoPostRunnable;
import app.ui.listeners.WhatsAppShareListener;
import app.ui.listeners.ShareToInstagramClickListener;
import app.ui.listeners.ShareVideoListener;
import app.util.AppUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;
import com.fensabex.army.snack_video_status.R;
import com.fensabex.army.snack_video_status.video_view.UniversalMediaController;
import com.fensabex.army.snack_video_status.video_view.UniversalVideoView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements VideoViewCallback itself, but onCreate later registers an anonymous callback that
 * replaces it as the player's callback.
 */
public class ViewActivity extends AppCompatActivity implements UniversalVideoView.VideoViewCallback {
    /**
     * Static, so every instance shares one controller. onCreate looks it up and hides it.
     */
    @SuppressLint("StaticFieldLeak")
    public static UniversalMediaController mediaController;
    @SuppressLint("StaticFieldLeak")
    public static LottieAnimationView loadingView;
    @SuppressLint("StaticFieldLeak")
    public static LottieAnimationView videoLoadingView;
    /**
     * Static like the controller. onDestroy releases it, and onPause checks it for null before
     * using it.
     */
    public static UniversalVideoView videoView;
    public FrameLayout googleNativeLayout;
    public CardView adsNativeCard;
    /**
     * Taken in onPause only while the video is playing, and kept across recreation under the key
     * SEEK_POSITION_KEY.
     */
    public int seekPosition;
    public View videoLayout;
    /**
     * Set by the fullscreen callbacks and cleared by onBackPressed. It decides whether back leaves
     * fullscreen or closes the activity.
     */
    public boolean isFullscreen;
    /**
     * A snapshot of the video view's params taken on a landscape change. It stays null until the
     * first landscape change.
     */
    public RelativeLayout.LayoutParams videoLayoutParams;
    public int originalHeight;
    public AdView adView;
    /**
     * This string and the six after it are copied from the launching Intent's extras in onCreate.
     * Each is null when its extra is absent.
     */
    public String likedState;
    public String videoId;
    public String downloadCount;
    public String thumbUrl;
    public String videoUrl;
    public String viewCount;
    public String videoTitle;
    /**
     * Opened under the preference_file_key name. onResume reads clickCount from it, using that
     * same string as the key.
     */
    public SharedPreferences prefs;
    public int clickCount;
    public NativeAdLayout bannerContainer;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    /**
     * A non-cancelable dialog built once in onCreate. The progress bar, percent text, animation,
     * yes card and native-ad container fields come from its layout, not the activity's.
     */
    public Dialog downloadDialog;
    public ProgressBar downloadProgress;
    public TextView percentText;
    public ProgressDialog progressDialog;
    /**
     * Read from the Intent extra "video", and 0 when the extra is absent.
     */
    public int videoIndex;
    /**
     * At startup it decides the like icon, through isFavorite(videoId).
     */
    public FavoriteStore likeManager;
    public ImageView likeButton;
    public RelativeLayout whatsappLayout;
    public RelativeLayout facebookLayout;
    public RelativeLayout instaLayout;
    public RelativeLayout downloadLayout;
    public CardView yesCard;
    public LottieAnimationView downloadAnimation;
    /**
     * Created in onCreate, but no load call is made in this class. showAd shows it only after
     * isAdLoaded returns true.
     */
    public InterstitialAd interstitialAd;
    public SharedPreferences ratePrefs;
    public boolean rateDialogLocked;
    public boolean adShown = false;
    /**
     * showAd calls this only when it is non-null. This class never assigns it.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd googleInterstitial;
    public NativeAdLayout facebookNativeLayout;
    /**
     * Starts at 1, so onCreate takes the branch that calls seekTo(1) and then start().
     */
    public int startPosition = 1;
    public RelativeLayout shareLayout;

    public void showAd() {
        // The Facebook interstitial is shown only once loaded. Otherwise the Google one is shown
        // if present. With neither, nothing is shown.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            if (googleInterstitial != null) {
                googleInterstitial.show(this);
            }
        }
    }

    /**
     * Also reached from the anonymous callback in onCreate, after that callback has set the same
     * layout params. This method repeats the size change and then toggles the action bar.
     */
    @Override
    public void onFullscreenChanged(boolean fullscreenOn) {
        ViewGroup.LayoutParams params;
        isFullscreen = fullscreenOn;
        if (fullscreenOn) {
            params = videoLayout.getLayoutParams();
            // Fullscreen fills the parent both ways. Leaving fullscreen restores originalHeight,
            // which is 0 until something assigns it.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            params = videoLayout.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = originalHeight;
        }
        // Writing the params back is what makes the edited width and height take effect. Changing
        // the returned object alone does not request a new layout.
        videoLayout.setLayoutParams(params);
        boolean showFeature = !fullscreenOn;
        // Show the action bar when leaving fullscreen, hide it when entering
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (showFeature) {
                actionBar.show();
                // Returning here skips the hide call below, so the action bar is shown only when
                // leaving fullscreen.
                return;
            }
            actionBar.hide();
        }
    }

    @Override
    public void onBackPressed() {
        if (isFullscreen) {
            videoView.setFullscreen(false, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            isFullscreen = false;
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view);
        Intent myIntent = getIntent();
        // The key must match the sender's spelling, "VideoURl", exactly. A different key gives
        // null.
        videoUrl = myIntent.getStringExtra("VideoURl");
        downloadCount = myIntent.getStringExtra("getDownload");
        thumbUrl = myIntent.getStringExtra("getThumbUrl");
        videoId = myIntent.getStringExtra("getVideoID");
        videoTitle = myIntent.getStringExtra("getVideoTitle");
        viewCount = myIntent.getStringExtra("getView");
        likedState = myIntent.getStringExtra("getLiked");
        likeManager = new FavoriteStore(this);
        prefs = getSharedPreferences(getString(R.string.preference_file_key), MODE_PRIVATE);
        ratePrefs = getSharedPreferences("RATE", MODE_PRIVATE);
        likeButton = findViewById(R.id.img_likee);
        whatsappLayout = findViewById(R.id.rel_whatsapp);
        facebookLayout = findViewById(R.id.rel_facebook);
        instaLayout = findViewById(R.id.rel_insta);
        shareLayout = findViewById(R.id.rel_share);
        downloadLayout = findViewById(R.id.rel_download);
        // downloadForShare shows this dialog through AppUtils before it posts the delayed download
        // task.
        progressDialog = new ProgressDialog(this, R.style.MyDialog);
        progressDialog.setMessage("Show Ads...");
        loadingView = findViewById(R.id.progrss_);
        // The icon shows the stored favorite state at open time. LikeButtonListener gets the
        // activity so that it can change the icon later.
        if (likeManager.isFavorite(videoId)) {
            likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        } else {
            likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
        }
        videoLoadingView = findViewById(R.id.progrss_1);
        videoLoadingView.setVisibility(View.VISIBLE);
        likeButton.setOnClickListener(new LikeButtonListener(this));
        videoIndex = getIntent().getIntExtra("video", 0);
        String.valueOf(videoIndex);
        adView = findViewById(R.id.adView1);
        // The interstitial is only constructed here. showAd decides at call time whether it has
        // loaded.
        interstitialAd = new InterstitialAd(this, getString(R.string.T_Home_interstitialAd));
        bannerContainer = findViewById(R.id.banner_container1);
        adView = findViewById(R.id.adView1);
        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, getString(R.string.T_Home_NativeBanner));
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new ViewNativeAdListener(this, nativeBannerAd)).build());
        videoLayout = findViewById(R.id.video_layout);
        videoView = findViewById(R.id.videoView);
        mediaController = findViewById(R.id.media_controller);
        // The controller starts hidden, and the video loading animation stays visible while
        // playback is set up.
        mediaController.setVisibility(View.GONE);
        videoLoadingView.setVisibility(View.VISIBLE);
        // The runnable goes onto videoLayout's message queue. It therefore runs on the main thread
        // after onCreate returns, later than the seekTo and start calls below.
        videoLayout.post(new ViewVideoPostRunnable(this, videoUrl));
        videoView.setVideoViewCallback(this);
        videoView.setOnCompletionListener(ViewCompletionListener.INSTANCE);
        // With startPosition at 1, this branch seeks to 1 and starts playback. The else branch
        // would also seek to 1, but it hides the loading animation without starting.
        if (startPosition != 0) {
            videoView.seekTo(startPosition);
            videoView.start();
        } else {
            videoView.seekTo(1);
            videoLoadingView.setVisibility(View.GONE);
        }
        // This shared counter becomes 1 the first time a ViewActivity is created while it is 0.
        // After that it is left as it is.
        int counter = AppState.counter;
        if (counter == 0) {
            AppState.counter = 1;
            String.valueOf(1);
        } else {
            String.valueOf(counter);
        }
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
        // This is registered after setVideoViewCallback(this) above. The view keeps a single
        // callback, so this one wins; it hands fullscreen changes to the activity's own
        // onFullscreenChanged, which also shows or hides the action bar.
        videoView.setVideoViewCallback(new UniversalVideoView.VideoViewCallback() {
            @Override
            public void onFullscreenChanged(boolean fullscreenOn) {
                ViewGroup.LayoutParams param;
                ViewActivity.this.isFullscreen = fullscreenOn;
                if (fullscreenOn) {
                    param = ViewActivity.this.videoLayout.getLayoutParams();
                    param.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    param.height = ViewGroup.LayoutParams.MATCH_PARENT;
                } else {
                    param = ViewActivity.this.videoLayout.getLayoutParams();
                    param.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    param.height = ViewActivity.this.originalHeight;
                }
                ViewActivity.this.videoLayout.setLayoutParams(param);
                ViewActivity.this.onFullscreenChanged(fullscreenOn);
            }

            @Override
            public void onStart(MediaPlayer startPlayer) {
            }

            @Override
            public void onBufferingStart(MediaPlayer bufferingStartPlayer) {
            }

            @Override
            public void onBufferingEnd(MediaPlayer bufferingEndPlayer) {
            }

            @Override
            public void onVideoPaused(MediaPlayer pausePlayer) {
            }
        });
        // A transparent window background lets the layout's own shape show. Because the dialog is
        // not cancelable, back and outside touches do not dismiss it.
        downloadDialog = new Dialog(this, R.style.Theme_AppCompat_Dialog_MinWidth);
        downloadDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        downloadDialog.setCancelable(false);
        downloadDialog.setContentView(R.layout.download_dailoge);
        // These views belong to the dialog's layout, so they must be looked up through
        // downloadDialog. A lookup through the activity would not find them.
        percentText = downloadDialog.findViewById(R.id.txt_percent);
        downloadAnimation = downloadDialog.findViewById(R.id.lottiebg);
        yesCard = downloadDialog.findViewById(R.id.cv_yes);
        downloadProgress = downloadDialog.findViewById(R.id.progressbarr);
        googleNativeLayout = downloadDialog.findViewById(R.id.google_native_lay1);
        adsNativeCard = downloadDialog.findViewById(R.id.ads_native);
        facebookNativeLayout = downloadDialog.findViewById(R.id.facebook_native_lay1);
        NativeAd nativeAd = new NativeAd(this, getString(R.string.T_Home_Native));
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new ViewActivityNativeAdListener(this, nativeAd)).build());
        recyclerView = findViewById(R.id.recycle);
        // The grid shows two related videos per row.
        layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        // The request sends the token string resource together with the language and category
        // currently held in AppState. Retrofit's enqueue runs the call in the background and
        // delivers the callbacks on Android's main thread, so the views can be touched there.
        ApiClient.getVideoRetrofit().create(VideoApiService.class).getCategoryVideos(getString(R.string.token), AppState.languageId, AppState.categoryId).enqueue(new VideoCallback() {
            @Override
            public void onResponse(Call<CategoryVideosResponse> call, Response<CategoryVideosResponse> response) {
                // Retrofit gives a null body for a non-2xx reply. That case and a status other
                // than 1 leave the loading animation showing and the list without an adapter.
                if (response.body() != null) {
                    if (response.body().getStatus() == 1) {
                        ViewActivity.loadingView.setVisibility(View.GONE);
                        // Inside the callback, this is the anonymous VideoCallback, not the
                        // activity. That is why the adapter receives ViewActivity.this explicitly,
                        // while ViewResponseHandler receives the callback and the response.
                        recyclerView.setAdapter(new RelatedVideoAdapter(ViewActivity.this, response.body().getData(), new ViewResponseHandler(this, response)));
                    }
                }
            }

            @Override
            public void onFailure(Call<CategoryVideosResponse> call, Throwable t) {
                // On a network failure the loading animation is hidden and a toast is shown. The
                // grid stays without an adapter.
                ViewActivity.loadingView.setVisibility(View.GONE);
                Toast.makeText(ViewActivity.this, "Check your internet..", Toast.LENGTH_SHORT).show();
            }
        });
        // Each share target's listener gets the activity itself. The download row is wired to
        // ShareChooserClickListener.
        whatsappLayout.setOnClickListener(new WhatsAppShareListener(this));
        facebookLayout.setOnClickListener(new ShareToFacebookClickListener(this));
        instaLayout.setOnClickListener(new ShareToInstagramClickListener(this));
        shareLayout.setOnClickListener(new ShareVideoListener(this));
        downloadLayout.setOnClickListener(new ShareChooserClickListener(this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Allow file:// URIs to be passed to other apps
            try {
                // The method is a hidden StrictMode API, so it is called by reflection. Any
                // failure is printed, and startup continues.
                StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static player is released together with the activity that created it.
        videoView.release(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The key is the same string as the file name. The value is 0 when nothing has been
        // written yet.
        clickCount = prefs.getInt(getString(R.string.preference_file_key), 0);
        videoView.resume();
    }

    public final void downloadForShare(int shareType) {
        videoView.pause();
        // Playback is paused before the delay, so the video does not run behind the progress
        // dialog. The task fires 1500 ms later with the same share type.
        AppUtils.showDialogAndCreateHandler(progressDialog).postDelayed(new DownloadStartTask(this, shareType), 1500L);
    }

    public final boolean isPackageInstalled(String packagename) {
        PackageManager packageManager = getPackageManager();
        try {
            // Any installed package returns true, and only NameNotFoundException means false.
            packageManager.getPackageInfo(packagename, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onVideoPaused(MediaPlayer player) {
        Log.d("Play_Video_Activity", "onPause UniversalVideoView callback");
    }

    @Override
    public void onStart(MediaPlayer player) {
        Log.d("Play_Video_Activity", "onStart UniversalVideoView callback");
    }

    @Override
    public void onBufferingStart(MediaPlayer mp) {
        Log.d("Play_Video_Activity", "onBufferingStart UniversalVideoView callback");
    }

    @Override
    public void onBufferingEnd(MediaPlayer mp) {
        Log.d("Play_Video_Activity", "onBufferingEnd UniversalVideoView callback");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            // Landscape saves the current params so a later portrait change can put them back.
            // Any exception in here is swallowed, so a rotation does not crash the activity.
            switch (newConfig.orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    videoView.setLayoutParams(videoLayoutParams);
                    return;
                case Configuration.ORIENTATION_LANDSCAPE:
                    // The cast requires the video view's layout params to be RelativeLayout
                    // params.
                    videoLayoutParams = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
                    RelativeLayout.LayoutParams params = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // Copying keeps the saved snapshot's size, margins and rules unchanged for
                        // the later restore in portrait.
                        params = new RelativeLayout.LayoutParams(this.videoLayoutParams);
                    }
                    params.setMargins(0, 0, 0, 0);
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // In landscape the video fills and centres in its parent.
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    videoView.setLayoutParams(params);
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("Play_Video_Activity", "onPause ");
        // The position is taken only while the video is playing. A video that is already paused
        // keeps the previous seekPosition.
        if (videoView != null && videoView.isPlaying()) {
            seekPosition = videoView.getCurrentPosition();
            Log.d("Play_Video_Activity", "onPause mSeekPosition=" + seekPosition);
            videoView.pause();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedState) {
        super.onRestoreInstanceState(savedState);
        // getInt gives 0 when the key is missing. The value is only stored in seekPosition here.
        seekPosition = savedState.getInt("SEEK_POSITION_KEY");
        Log.d("Play_Video_Activity", "onRestoreInstanceState Position=" + seekPosition);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d("Play_Video_Activity", "onSaveInstanceState Position=" + videoView.getCurrentPosition());
        outState.putInt("SEEK_POSITION_KEY", seekPosition);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The related-videos callback; the one in onCreate fills the list.
     */
    public abstract class VideoCallback implements Callback<CategoryVideosResponse> {
        /**
         * Keeps the enclosing activity for subclasses. The anonymous subclass in onCreate still
         * uses ViewActivity.this directly.
         */
        public final ViewActivity activity = ViewActivity.this;
    }
}
