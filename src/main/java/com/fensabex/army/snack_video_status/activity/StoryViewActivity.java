/*
 * Shows a single-column list of stories for one category, taken from the launching intent's "id"
 * extra with 1 as the default. onCreate binds the views and starts a native banner ad load handled
 * by StoryViewBannerAdListener. When the device is connected, it shows the loader and enqueues a
 * getStatuses request whose StoryListCallback is given this activity. Otherwise it hides the
 * loader and shows a toast. The fields are public, and both the ad listener and the list callback
 * receive this instance.
 */
package com.fensabex.army.snack_video_status.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapters.StoryAdapter;
import app.feed.model.NetworkChecker;
import app.feed.model.Story;
import app.network.api.ApiClient;
import app.network.api.VideoApiService;
import app.ui.listeners.StoryViewBannerAdListener;
import app.ui.listeners.StoryListCallback;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;
import com.fensabex.army.snack_video_status.R;

import java.util.ArrayList;

public class StoryViewActivity extends AppCompatActivity {
    public int categoryId;
    public Activity activity;
    public StoryAdapter adapter;
    public ArrayList<Story> stories;
    public NetworkChecker networkChecker;
    public ProgressBar progressBar;

    public RecyclerView storyList;
    public NativeAdLayout bannerContainer;
    public AdView adView;

    public StoryViewActivity() {
        this.stories = new ArrayList<>();
        // Same default as the getIntExtra fallback in onCreate, so the id is 1 until onCreate
        // reads the intent.
        this.categoryId = 1;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_story_view);
        this.activity = this;
        this.storyList = findViewById(R.id.rvStoryList);
        this.progressBar = findViewById(R.id.avLoader);
        // A span count of 1 gives one item per row, which is a plain vertical list.
        this.storyList.setLayoutManager(new GridLayoutManager(this.activity, 1));
        this.networkChecker = new NetworkChecker(this.activity);

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StoryViewActivity.this.onBackPressed();
            }
        });
        this.bannerContainer = findViewById(R.id.banner_container1);
        this.adView = findViewById(R.id.adView1);
        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, getString(R.string.T_Home_NativeBanner));
        // The ad load is asynchronous and starts before the network check, so it is requested even
        // when the device is offline.
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new StoryViewBannerAdListener(this, nativeBannerAd)).build());
        // If the intent has no "id" extra, categoryId stays 1.
        this.categoryId = getIntent().getIntExtra("id", 1);
        if (this.networkChecker.isConnected()) {
            this.progressBar.setVisibility(View.VISIBLE);
            // The category id is sent as a string, and the language comes from StoryCatActivity's
            // static defaultLanguage, so it reflects whatever that screen last set.
            ApiClient.createDpRetrofit().create(VideoApiService.class).getStatuses(
                    String.valueOf(this.categoryId), "YOUR_API_KEY", "YOUR_API_KEY", StoryCatActivity.defaultLanguage).enqueue(new StoryListCallback(this));
            // The return skips the offline branch, and nothing in this method hides the loader
            // once the request is under way.
            return;
        }
        this.progressBar.setVisibility(View.GONE);
        Toast.makeText(this.activity, "Check your internet..", Toast.LENGTH_SHORT).show();
    }
}
