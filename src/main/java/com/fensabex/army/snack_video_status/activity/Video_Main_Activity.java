/*
 * Main screen with four pages (home, trending, favourites, downloads) in a ViewPager2, driven by
 * four bottom icons, plus a search box that swaps the pager for a two-column result grid. The
 * icons are set from two sides: onClick sets them and moves the pager, and the page-change
 * callback sets them again and clears the search whenever a page is selected. Every text change in
 * the search box enqueues a search request, and a successful reply with status 1 installs a new
 * SearchResultAdapter. Back first clears a non-empty search before leaving the screen. onCreate
 * also asks for storage write permission and creates a folder on external storage.
 */
package com.fensabex.army.snack_video_status.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.adapters.HomePagerAdapter;
import app.adapters.SearchResultAdapter;
import app.models.SearchResponse;
import app.feed.state.AppState;
import app.fragment.ads.DownloadFragment;
import app.fragment.ads.FavouriteFragment;
import app.fragment.ads.HomeFragment;
import app.fragment.ads.TrendingVideosFragment;
import app.network.api.ApiClient;
import app.network.api.VideoApiService;
import app.ui.listeners.SearchEditorActionListener;
import app.ui.listeners.VideoMainItemClickOpener;
import app.ui.listeners.VideoMainNativeAdListener;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;
import com.fensabex.army.snack_video_status.R;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Video_Main_Activity extends AppCompatActivity implements View.OnClickListener {
    public NativeAdLayout bannerContainer;
    public AdView adView;

    public RecyclerView searchList;
    public EditText searchBox;
    public HomePagerAdapter pagerAdapter;
    public ViewPager2 viewPager;

    public ImageView homeIcon, trendingIcon, favIcon, downloadIcon;

    @Override
    public void onBackPressed() {
        // A non-empty query is cleared first and the pager restored; the press is passed to
        // the default back only when the box is already empty.
        if (!this.searchBox.getText().toString().equalsIgnoreCase("")) {
            // setText fires the text watcher, which sends a search for the empty text and shows
            // the result list. The two lines below must come after this call so the pager ends up
            // visible.
            this.searchBox.setText("");
            this.searchList.setVisibility(View.GONE);
            this.viewPager.setVisibility(View.VISIBLE);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // OR-ing the fullscreen flag keeps the window's other flags. It is applied before
        // setContentView.
        attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attributes);
        setContentView(R.layout.video_activity_main);

        this.homeIcon = findViewById(R.id.imgHome);
        this.trendingIcon = findViewById(R.id.imgtranding);
        this.favIcon = findViewById(R.id.imgFav);
        this.downloadIcon = findViewById(R.id.imgDown);
        // All four icons share this activity's onClick, which tells them apart by view id.
        homeIcon.setOnClickListener(this);
        trendingIcon.setOnClickListener(this);
        favIcon.setOnClickListener(this);
        downloadIcon.setOnClickListener(this);

        this.bannerContainer = findViewById(R.id.banner_container1);
        this.adView = findViewById(R.id.adView1);

        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, getString(R.string.S_Home_NativeBanner));
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new VideoMainNativeAdListener(this, nativeBannerAd)).build());

        this.searchList = findViewById(R.id.recyclerview_search);
        // Two columns. The application context is used for the layout manager, not the activity.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        this.searchList.setLayoutManager(gridLayoutManager);
        this.searchList.setItemAnimator(new DefaultItemAnimator());
        this.searchBox = findViewById(R.id.etxt_search);

        // The request is asynchronous with request code 1, so the folder code below runs at once,
        // whether or not the permission has been granted yet.
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        File folder = new File(Environment.getExternalStorageDirectory(), "Full Screen Lyrics Video Status");
        folder.mkdirs();
        // mkdirs returns false both on failure and when the folder already exists, so the folder
        // is retried only if it is still absent.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        this.viewPager = findViewById(R.id.viewpager);
        this.viewPager.setPageTransformer(new NoOpPageTransformer());

        // The order of the adds fixes the page indexes: 0 home, 1 trending, 2 favourites, 3
        // downloads. onPageSelected and onClick both rely on these indexes.
        HomePagerAdapter adapter = new HomePagerAdapter(this);
        this.pagerAdapter = adapter;
        adapter.fragments.add(new HomeFragment());
        this.pagerAdapter.fragments.add(new TrendingVideosFragment());
        this.pagerAdapter.fragments.add(new FavouriteFragment());
        this.pagerAdapter.fragments.add(new DownloadFragment());


        // The adapter is attached only after all four fragments are in its list.
        this.viewPager.setAdapter(this.pagerAdapter);

        // Starting icon state for page 0, before any page callback is registered.
        this.homeIcon.setImageResource(R.drawable.ic_home_sel);
        this.favIcon.setImageResource(R.drawable.ic_favorite_unsel);
        this.trendingIcon.setImageResource(R.drawable.ic_trading_unsel);
        this.downloadIcon.setImageResource(R.drawable.ic_download_usel);

        // Keeps the bottom tab icons in sync with the selected page
        this.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int pageIndex) {
                // This setText also runs the watcher, which shows the result list. The visibility
                // check below therefore finds it visible and switches back to the pager.
                Video_Main_Activity.this.searchBox.setText("");
                if (Video_Main_Activity.this.searchList.getVisibility() == View.VISIBLE) {
                    Video_Main_Activity.this.viewPager.setVisibility(View.VISIBLE);
                    Video_Main_Activity.this.searchList.setVisibility(View.GONE);
                }
                // An index outside 0 to 3 leaves the icons as they were.
                if (pageIndex == 0) {
                    Video_Main_Activity.this.homeIcon.setImageResource(R.drawable.ic_home_sel);
                    Video_Main_Activity.this.favIcon.setImageResource(R.drawable.ic_favorite_unsel);
                    Video_Main_Activity.this.trendingIcon.setImageResource(R.drawable.ic_trading_unsel);
                    Video_Main_Activity.this.downloadIcon.setImageResource(R.drawable.ic_download_usel);
                } else if (pageIndex == 1) {
                    Video_Main_Activity.this.homeIcon.setImageResource(R.drawable.ic_home_unsel);
                    Video_Main_Activity.this.favIcon.setImageResource(R.drawable.ic_favorite_unsel);
                    Video_Main_Activity.this.trendingIcon.setImageResource(R.drawable.ic_trading_sel);
                    Video_Main_Activity.this.downloadIcon.setImageResource(R.drawable.ic_download_usel);
                } else if (pageIndex == 2) {
                    Video_Main_Activity.this.homeIcon.setImageResource(R.drawable.ic_home_unsel);
                    Video_Main_Activity.this.favIcon.setImageResource(R.drawable.ic_favorite_sel);
                    Video_Main_Activity.this.trendingIcon.setImageResource(R.drawable.ic_trading_unsel);
                    Video_Main_Activity.this.downloadIcon.setImageResource(R.drawable.ic_download_usel);
                } else if (pageIndex == 3) {
                    Video_Main_Activity.this.homeIcon.setImageResource(R.drawable.ic_home_unsel);
                    Video_Main_Activity.this.favIcon.setImageResource(R.drawable.ic_favorite_unsel);
                    Video_Main_Activity.this.trendingIcon.setImageResource(R.drawable.ic_trading_unsel);
                    Video_Main_Activity.this.downloadIcon.setImageResource(R.drawable.ic_download_sel);
                }
            }
        });

        // Keeps up to two pages on each side of the current one alive. With four pages, home keeps
        // trending and favourites ready.
        this.viewPager.setOffscreenPageLimit(2);

        // Editor actions, such as the keyboard's search key, go to SearchEditorActionListener.
        // Plain typing is handled by the watcher below.
        this.searchBox.setOnEditorActionListener(new SearchEditorActionListener(this));
        // An anonymous subclass of the abstract SearchTextWatcher. Inside it, "this" is the
        // watcher, and it is passed on to the search callback.
        this.searchBox.addTextChangedListener(new SearchTextWatcher(this) {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int lengthBefore, int lengthAfter) {

                // onTextChanged receives the text as it is after the edit, so typing "b" after "a"
                // searches "ab". A request is sent on every change.
                if (charSequence.toString() != null) {
                    // The request carries the token string resource, the current text and the
                    // static AppState.categoryId. Each keystroke starts its own asynchronous call.
                    ApiClient.getVideoRetrofit().create(VideoApiService.class).searchVideos(Video_Main_Activity.this.getResources().getString(R.string.token), charSequence.toString(), AppState.categoryId).enqueue(new SearchTextWatcher.SearchCallback(this) {
                        @Override
                        public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
                            // A null body, as for a non-success HTTP reply, or any status other
                            // than 1 leaves the current results in place.
                            if (response.body() != null && response.body().getStatus() == 1) {
                                // Each accepted reply builds a fresh adapter and replaces the
                                // list's current one. The click opener gets the callback and the
                                // whole response.
                                SearchResultAdapter searchAdapter = new SearchResultAdapter(Video_Main_Activity.this.getApplicationContext(), response.body().items(), new VideoMainItemClickOpener(this, response));
                                Video_Main_Activity.this.searchList.setAdapter(searchAdapter);
                            }
                        }

                        @Override
                        public void onFailure(Call<SearchResponse> call, Throwable th) {
                        }
                    });

                    // This runs for every change, including clearing to empty. That is why code
                    // that clears the box restores the pager visibility afterwards.
                    Video_Main_Activity.this.viewPager.setVisibility(View.GONE);
                    Video_Main_Activity.this.searchList.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int lengthBefore, int lengthAfter) {
            }
        });
    }
    /**
     * Takes a View so it can act as a click handler. It goes through onBackPressed, so an active
     * search is cleared before the screen is left.
     */
    public void onBack(View view) {
        onBackPressed();
    }
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Home moves the pager before setting the icons, while the other branches set them first.
        // Either way onPageSelected sets the icons again.
        if (id == R.id.imgHome) {
            this.viewPager.setCurrentItem(0);
            this.homeIcon.setImageResource(R.drawable.ic_home_sel);
            this.favIcon.setImageResource(R.drawable.ic_favorite_unsel);
            this.trendingIcon.setImageResource(R.drawable.ic_trading_unsel);
            this.downloadIcon.setImageResource(R.drawable.ic_download_usel);
            return;
        } else if (id != R.id.imgtranding) {
            if (id == R.id.imgFav) {
                this.homeIcon.setImageResource(R.drawable.ic_home_unsel);
                this.favIcon.setImageResource(R.drawable.ic_favorite_sel);
                this.trendingIcon.setImageResource(R.drawable.ic_trading_unsel);
                this.downloadIcon.setImageResource(R.drawable.ic_download_usel);
                this.viewPager.setCurrentItem(2);
                return;
            } else if (id == R.id.imgDown) {
                this.homeIcon.setImageResource(R.drawable.ic_home_unsel);
                this.favIcon.setImageResource(R.drawable.ic_favorite_unsel);
                this.trendingIcon.setImageResource(R.drawable.ic_trading_unsel);
                this.downloadIcon.setImageResource(R.drawable.ic_download_sel);
                this.viewPager.setCurrentItem(3);
                return;
            }
        } else {
            // Trending branch, page index 1.
            this.homeIcon.setImageResource(R.drawable.ic_home_unsel);
            this.favIcon.setImageResource(R.drawable.ic_favorite_unsel);
            this.trendingIcon.setImageResource(R.drawable.ic_trading_sel);
            this.downloadIcon.setImageResource(R.drawable.ic_download_usel);
            this.viewPager.setCurrentItem(1);
            return;
        }
    }

    /**
     * Leaves every page untouched during scrolling, so ViewPager2 applies no page transform of its
     * own.
     */
    public class NoOpPageTransformer implements ViewPager2.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }

    /**
     * The search box's watcher; its search callback reaches the activity through textWatcher.
     */
    public abstract static class SearchTextWatcher implements TextWatcher {
        /**
         * The activity the watcher's subclasses work on.
         */
        public final Video_Main_Activity activity;

        public SearchTextWatcher(Video_Main_Activity activity) {
            this.activity = activity;
        }

        /**
         * Callback of the watcher's search request.
         */
        public abstract static class SearchCallback implements Callback<SearchResponse> {
            /**
             * Lets a search callback reach the watcher, and through its activity field, the
             * screen.
             */
            public final SearchTextWatcher textWatcher;

            public SearchCallback(SearchTextWatcher textWatcher) {
                this.textWatcher = textWatcher;
            }
        }
    }

}
