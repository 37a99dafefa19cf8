/*
 * Shows a three-column grid of categories fetched from the picture Retrofit client, with a native
 * banner ad. onCreate starts the banner load, sets up the grid, spinner and back listener, then
 * sends one getMotivationalCategories request only when NetworkChecker reports a connection.
 * QuteCategoryCallback gets this activity and handles the reply, while offline the spinner is
 * hidden and a toast is shown. ints opens a profile page through the Instagram app or any browser.
 */
package com.fensabex.army.snack_video_status.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapters.CategoryAdapter;
import app.feed.model.CategoryItem;
import app.feed.model.NetworkChecker;
import app.network.api.ApiClient;
import app.network.api.VideoApiService;
import app.ui.listeners.QuteBackListener;
import app.ui.listeners.QuteBannerAdListener;
import app.ui.listeners.QuteCategoryCallback;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;
import com.fensabex.army.snack_video_status.R;

import java.util.ArrayList;

public class QuteCategoryActivity extends AppCompatActivity {


    public Activity activity;
    public RecyclerView recyclerView;
    public CategoryAdapter adapter;
    public NetworkChecker networkHelper;
    /**
     * Starts empty rather than null, so it can be read before any reply.
     */
    public ArrayList<CategoryItem> categories = new ArrayList<>();
    public ProgressBar progressBar;
    public NativeAdLayout nativeAdLayout;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qute_cat);

        activity = this;

        nativeAdLayout = findViewById(R.id.banner_container1);
        adView = findViewById(R.id.adView1);
        // The banner load is asynchronous and starts before the network check, so it is requested
        // even when categories cannot be fetched.
        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, this.getString(R.string.S_Home_NativeBanner));
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(new QuteBannerAdListener(this, nativeBannerAd))
                        .build());

        networkHelper = new NetworkChecker(activity);
        recyclerView = findViewById(R.id.rvCategory);
        progressBar = findViewById(R.id.avLoader);
        // Three columns: for example, seven categories take three rows, the last holding one item.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        // Attached before the connectivity check, so back works on both branches.
        findViewById(R.id.ivBack).setOnClickListener(new QuteBackListener(this));

        if (networkHelper.isConnected()) {
            progressBar.setVisibility(View.VISIBLE);
            VideoApiService apiService = ApiClient.createPictureRetrofit()
                    .create(VideoApiService.class);
            // Takes no arguments; the spinner stays visible until QuteCategoryCallback runs.
            apiService.getMotivationalCategories()
                    .enqueue(new QuteCategoryCallback(this));
        } else {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, "Check your internet..", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the profile in the Instagram app and, on ActivityNotFoundException, retries the same
     * URL with no package set.
     */
    public void ints(View view) {
        Uri uri = Uri.parse("https://www.instagram.com/sample_profile");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.instagram.android");

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.instagram.com/sample_profile")));
        }
    }

}
