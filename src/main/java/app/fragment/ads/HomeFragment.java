/*
 * Loads a video list from the API into a two-column grid and holds a Facebook and a Google
 * interstitial behind showAd. onCreate keeps the activity. onCreateView uses it to build the
 * Facebook ad, then picks one of two requests from AppState.languageId and enqueues it. The
 * response callback fills the grid or shows a toast. onStart loads the Facebook ad, a Facebook
 * error starts a Google load into loadedAd, each dismissed Google ad starts the next load, and
 * onDestroy releases the Facebook ad.
 */
package app.fragment.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.VideoListAdapter;
import app.feed.model.CategoryVideosResponse;
import app.feed.model.MediaData;
import app.feed.state.AppState;
import app.network.api.ApiClient;
import app.network.api.VideoApiService;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.fensabex.army.snack_video_status.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment {

    /**
     * Set in onCreate and used by onCreateView and the response callbacks for the ad, the adapters
     * and the toasts.
     */
    public Activity activity;

    public ProgressDialog progressDialog;
    /**
     * Hidden when a reply with status 1 arrives or the request fails. A reply with no body or any
     * other status leaves it showing.
     */
    public ProgressBar progressBar;

    // Shared preferences
    public SharedPreferences preferences;

    public InterstitialAdListener interstitialAdListener;
    public InterstitialAd interstitialAd;
    /**
     * Set by HomeAdLoader. It is null until a Google load succeeds and is set back to null when a
     * load fails.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd loadedAd;

    // recyclerView
    public RecyclerView recyclerView;

    public int count;

    /**
     * Requests a Google interstitial asynchronously; a new HomeAdLoader carries the result into
     * fragment.loadedAd. HomeAdListener calls this on an error, and HomeAdCallback calls it after
     * each dismissal.
     */
    public static void reloadInterstitial(HomeFragment fragment) {
        // An answer that comes after the fragment has left loads nothing.
        if (!fragment.isAdded()) return;
        com.google.android.gms.ads.interstitial.InterstitialAd.load(
                fragment.getActivity(),
                fragment.getString(R.string.Google_Interstitial),
                new AdRequest.Builder().build(),
                new HomeAdLoader(fragment));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        // recyclerview home
        recyclerView = view.findViewById(R.id.recyclerview_home_video);

        preferences = getActivity().getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);

        // Built from this.activity, which onCreate sets; it must exist before onStart loads it and
        // onDestroy releases it.
        interstitialAd = new InterstitialAd(
                this.activity,
                this.activity.getString(R.string.T_Home_interstitialAd));
        interstitialAdListener = new HomeAdListener(this);

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Show Ads...");

        // Replaces the preferences set above with the activity's own private preferences, and this
        // second object is the one the field keeps.
        preferences = activity.getPreferences(Context.MODE_PRIVATE);

        progressBar = view.findViewById(R.id.progress_video);

        GridLayoutManager manager = new GridLayoutManager(this.getActivity() , 2);

        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);

        // An empty language loads the general list, otherwise that language's videos
        Call call;
        Callback callback;

        // languageId must not be null, or equalsIgnoreCase throws. categoryId is passed in both
        // branches.
        if (AppState.languageId.equalsIgnoreCase("")){
            // This request answers with MediaData, whose list comes from getItems.
            call = ApiClient.getVideoRetrofit().create(VideoApiService.class).getSearchUsers(getString(R.string.token), AppState.categoryId);
            callback = new HomeAllLanguagesCallback(this) {
                @Override
                public void onResponse(Call<MediaData> call, final Response<MediaData> response) {
                    // Success needs a body and status 1. For example, a body with status 0 only
                    // shows the toast and leaves the progress bar visible.
                    if (response.body() != null && response.body().getStatus() == 1) {
                        Log.v("gegeg", "" + response.body().getItems());
                        progressBar.setVisibility(View.GONE);
                        // Inside the anonymous callback, this is the callback itself, so the
                        // opener gets the callback and the response, not the fragment.
                        VideoListAdapter adapter = new VideoListAdapter(activity, response.body().getItems(), 1, new HomeAllLanguagesItemOpener(this, response));
                        recyclerView.setAdapter(adapter);
                    } else {
                        Toast.makeText(activity, "No Data Found", Toast.LENGTH_SHORT).show();
                    }
                }
                // A network failure hides the progress bar and says so.
                @Override
                public void onFailure(Call<MediaData> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(activity, "Check your internet..", Toast.LENGTH_SHORT).show();
                }
            };
        }else {
            // This request answers with CategoryVideosResponse, whose list comes from getData
            // instead of getItems.
            call = ApiClient.getVideoRetrofit().create(VideoApiService.class).getCategoryVideos(getString(R.string.token), AppState.languageId,AppState.categoryId);
            callback = new HomeLanguageCallback(this) {
                @Override
                public void onResponse(Call<CategoryVideosResponse> call, final Response<CategoryVideosResponse> response) {

                    // Same rule as the other branch: a missing body or a status other than 1 only
                    // shows the toast.
                    if (response.body() != null && response.body().getStatus() == 1) {
                        progressBar.setVisibility(View.GONE);
                        // Here too, this is the anonymous callback, not the fragment.
                        VideoListAdapter adapter = new VideoListAdapter(activity, response.body().getData(), new HomeLanguageItemOpener(this,response));
                        recyclerView.setAdapter(adapter);
                    } else {
                        Toast.makeText(activity, "No Data Found", Toast.LENGTH_SHORT).show();
                    }
                }
                @Override
                public void onFailure(Call<CategoryVideosResponse> call, Throwable t) {
                    // Hiding the bar here keeps a failed request from leaving it spinning.
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(activity, "Check your internet..", Toast.LENGTH_SHORT).show();
                }
            };

        }
        // Retrofit sends the request in the background and calls onResponse or onFailure later on
        // Android's main thread, after this method has returned the view.
        call.enqueue(callback);

        return view;
    }

    @Override
    public void onResume() { super.onResume(); }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.activity = this.getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Every start requests a new Facebook ad; a load error goes to HomeAdListener.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    /**
     * Shows at most one ad: the Facebook one when loaded, otherwise the Google one when loadedAd
     * is set, otherwise nothing.
     */
    public void showAd() {
        // Prefer the Facebook interstitial, fall back to the Google one.
        if (interstitialAd == null || interstitialAd.isAdLoaded() == false) {
            if (loadedAd != null) loadedAd.show(getActivity());
        } else {
            interstitialAd.show();
        }
    }

    @Override
    public void onDestroy() {
        // interstitialAd is non-null here only once onCreateView has run.
        interstitialAd.destroy();
        super.onDestroy();
    }
}
