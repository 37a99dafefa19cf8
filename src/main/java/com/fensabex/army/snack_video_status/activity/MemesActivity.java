/*
 * Shows a two-column grid of meme images under a fixed title. onCreate sets up the grid and
 * spinner and, only when NetworkChecker reports a connection, sends one getQuotes request on the
 * dp Retrofit client. The reply goes to MemesResponseCallback, which holds this activity. Back
 * navigation is handled by MemesBackListener, and ints opens a profile page.
 */
package com.fensabex.army.snack_video_status.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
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
import app.ui.listeners.MemesBackListener;
import app.ui.listeners.MemesResponseCallback;

import com.fensabex.army.snack_video_status.R;

import java.util.ArrayList;

public class MemesActivity extends AppCompatActivity {

    public Activity activity;
    public ImageListAdapter adapter;
    public NetworkChecker networkHelper;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    /**
     * Starts empty rather than null, so it can be read safely before the reply arrives.
     */
    public ArrayList<ImageItem> images = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_list);

        activity = this;
        networkHelper = new NetworkChecker(this);
        recyclerView = findViewById(R.id.rvImageList);

        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        progressBar = findViewById(R.id.avLoader);

        // Connectivity is checked once; with no connection the screen stays empty, with no retry.
        if (networkHelper.isConnected()) {
            progressBar.setVisibility(View.VISIBLE);
            {
                // The three values are passed in order as getQuotes' arguments; the inner braces
                // only limit their scope.
                String app_key = "55";
                String api_key = "YOUR_API_KEY";
                String hash_id = "";

                VideoApiService apiService = ApiClient.createDpRetrofit()
                        .create(VideoApiService.class);

                // Asynchronous: the spinner shown above stays visible until MemesResponseCallback
                // handles the reply.
                apiService.getQuotes(app_key,
                        api_key,
                        hash_id)
                        .enqueue(new MemesResponseCallback(this));
            }
        } else {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, "Check your internet..", Toast.LENGTH_SHORT).show();
        }


        TextView tvTitle = findViewById(R.id.tvTitle);
        // Fixed title, unlike ImageListActivity, which takes its title from the intent.
        tvTitle.setText("Memes");

        // The back listener is attached whether or not a request was sent, so back works offline
        // too.
        findViewById(R.id.ivBack).setOnClickListener(new MemesBackListener(this));
    }

    /**
     * Tries the Instagram app for the profile page and falls back to any VIEW handler when that
     * app is missing; the (View) signature fits android:onClick.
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
