/*
 * Shows a two-column grid of images for the item whose id arrives in the launching intent, under a
 * title taken from the same intent, with a native banner ad. onCreate looks up the views and
 * starts the banner load. Only when NetworkChecker reports a connection does it send one
 * getQuoteDetails request on the picture Retrofit client, and ImageListCallback is handed this
 * activity to receive the reply. With no connection the spinner is hidden, a toast is shown, and
 * no request is made for the life of this instance.
 */
package com.fensabex.army.snack_video_status.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapters.ImageListAdapter;
import app.feed.model.ImageItem;
import app.feed.model.NetworkChecker;
import app.network.api.ApiClient;
import app.network.api.VideoApiService;
import app.ui.listeners.ImageListCallback;
import app.ui.listeners.ImageNativeBannerAdListener;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;
import com.fensabex.army.snack_video_status.R;

import java.util.ArrayList;

public class ImageListActivity extends AppCompatActivity {

    public Activity activity;
    public ImageListAdapter adapter;
    public NetworkChecker networkHelper;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    /**
     * Starts as an empty list rather than null, so anything reading it before a reply arrives sees
     * zero items.
     */
    public ArrayList<ImageItem> images = new ArrayList<>();
    /**
     * onCreate replaces this default with the "id" extra, which getStringExtra returns as null
     * when the intent lacks it, so the request can carry null.
     */
    public String itemId = "";
    public NativeAdLayout nativeAdLayout;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_list);

        activity = this;
        networkHelper = new NetworkChecker(this);
        recyclerView = findViewById(R.id.rvImageList);

        itemId = getIntent().getStringExtra("id");

        nativeAdLayout = findViewById(R.id.banner_container1);
        adView = findViewById(R.id.adView1);
        // The listener gets both this activity and the ad object, because the load result is
        // reported only through that listener.
        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, this.getString(R.string.T_Home_NativeBanner));
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(new ImageNativeBannerAdListener(this, nativeBannerAd))
                        .build());

        // Two columns: for example, eight images fill four rows.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        progressBar = findViewById(R.id.avLoader);

        // Connectivity is checked once, here; a connection that drops later is only seen through
        // the request's own callback.
        if (networkHelper.isConnected()) {
            progressBar.setVisibility(View.VISIBLE);
            VideoApiService apiService = ApiClient.createPictureRetrofit()
                    .create(VideoApiService.class);
            // enqueue returns at once, so the spinner made visible above stays on until
            // ImageListCallback handles the reply, and the rest of onCreate runs before any result
            // exists.
            apiService.getQuoteDetails(itemId,
                    "YOUR_API_KEY",
                    "")
                    .enqueue(new ImageListCallback(this));
        } else {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, "Check your internet..", Toast.LENGTH_SHORT).show();
        }


        TextView tvTitle = findViewById(R.id.tvTitle);
        // A missing "name" extra gives null, which TextView shows as empty text.
        tvTitle.setText(getIntent().getStringExtra("name"));

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


}
