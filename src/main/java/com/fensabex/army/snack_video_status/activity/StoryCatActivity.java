/*
 * Story category screen with a horizontal row of five languages built in code and a three-column
 * category grid loaded from the network. onCreate sets up both lists, the back button and a native
 * banner, then calls loadCategories only when online. loadCategories requests getStatusCategories
 * for the static defaultLanguage. Its inline callback always hides the spinner and replaces the
 * category list only on a successful, non-empty reply. LanguageListener is attached to the
 * language adapter and exposes this activity through outer.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapters.LanguageAdapter;
import app.adapters.StoryListAdapter;
import app.feed.model.LanguageItem;
import app.feed.model.NetworkChecker;
import app.feed.model.StoryCategoryItem;
import app.feed.status.StatusCategoriesResponse;
import app.network.api.ApiClient;
import app.network.api.VideoApiService;
import app.ui.listeners.StoryBannerAdListener;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;
import com.fensabex.army.snack_video_status.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoryCatActivity extends AppCompatActivity {

    /**
     * Static, so one value is shared by every instance; loadCategories reads it at call time, so a
     * change applies to the next request.
     */
    public static String defaultLanguage = "english";

    public Activity activity;
    public StoryListAdapter categoryAdapter;
    public NetworkChecker networkHelper;

    public RecyclerView categoryList;
    public LanguageAdapter languageAdapter;
    public RecyclerView languageList;
    /**
     * The same list object is cleared and refilled on each successful reply rather than replaced.
     */
    public ArrayList<StoryCategoryItem> categories = new ArrayList<>();
    public ArrayList<LanguageItem> languages = new ArrayList<>();
    public ProgressBar progressBar;

    public NativeAdLayout nativeAdLayout;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_story_cat);

        activity = this;

        networkHelper = new NetworkChecker(this);

        categoryList = findViewById(R.id.rvCategory);
        languageList = findViewById(R.id.rvLang);
        progressBar = findViewById(R.id.avLoader);

        // Languages scroll horizontally; categories use a three-column grid.
        languageList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        categoryList.setLayoutManager(new GridLayoutManager(activity, 3));

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        nativeAdLayout = findViewById(R.id.banner_container1);
        adView = findViewById(R.id.adView1);

        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, this.getString(R.string.S_Home_NativeBanner));
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(new StoryBannerAdListener(this, nativeBannerAd))
                        .build());


        // Built in code rather than fetched, so the row shows even offline; English alone is
        // constructed with true.
        languages.add(new LanguageItem("English", true));
        languages.add(new LanguageItem("Hindi", false));
        languages.add(new LanguageItem("Punjabi", false));
        languages.add(new LanguageItem("Tamil", false));
        languages.add(new LanguageItem("Gujarati", false));
        languageAdapter = new LanguageAdapter(
                activity,
                languages);
        languageList.setAdapter(languageAdapter);
        // Set after the adapter is attached to the list; the listener is an inner-class instance
        // bound to this activity.
        languageAdapter.languageListener = new LanguageListener();

        // Connectivity is checked once; offline, the language row still appears but the grid stays
        // empty.
        if (networkHelper.isConnected()) {
            progressBar.setVisibility(View.VISIBLE);
            loadCategories();
        } else {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, "Check your internet..", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a fresh service on each call and sends the request asynchronously; the spinner is
     * hidden by whichever callback method runs.
     */
    public void loadCategories() {
        VideoApiService apiService = ApiClient.createDpRetrofit()
                .create(VideoApiService.class);
        apiService.getStatusCategories(StoryCatActivity.defaultLanguage)
                .enqueue(new Callback<StatusCategoriesResponse>() {
                    @Override
                    public void onFailure(Call<StatusCategoriesResponse> call, Throwable t) {
                        // On failure the spinner is hidden and any existing categories stay on
                        // screen.
                        progressBar.setVisibility(View.GONE);
                        call.cancel();
                    }

                    @Override
                    public void onResponse(Call<StatusCategoriesResponse> call, Response<StatusCategoriesResponse> response) {
                        progressBar.setVisibility(View.GONE);
                        // A successful reply with a null or empty list, say zero categories,
                        // leaves the current list and adapter untouched while the spinner is still
                        // hidden.
                        if (response.isSuccessful() && response.body().getCategories() != null &&
                                response.body().getCategories().size() > 0) {
                            categories.clear();
                            categories.addAll(response.body().getCategories());
                            // A new adapter is set on every successful load instead of notifying
                            // the old one, so the grid is rebuilt from the refilled list.
                            categoryAdapter = new StoryListAdapter(activity, categories);
                            categoryList.setAdapter(categoryAdapter);
                        }
                    }
                });
    }


    /**
     * The language row's listener. LanguageRowClickListener reaches this screen through outer.
     */
    public class LanguageListener implements LanguageAdapter.OnLanguageSelectListener {
        /**
         * Holds the enclosing activity so code given only this listener can reach the screen's
         * fields and loadCategories.
         */
        public final StoryCatActivity outer = StoryCatActivity.this;
    }

    /**
     * Opens the profile in the Instagram app and falls back to a plain VIEW intent when that app
     * is missing; the (View) signature fits android:onClick.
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
