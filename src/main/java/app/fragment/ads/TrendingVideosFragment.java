/*
 * Shows trending videos in a two-column grid and manages two interstitial ads for it. onCreateView
 * inflates the layout, builds the Facebook ad and its listener, and enqueues the trending request
 * whose callback fills the grid; onStart then loads the Facebook ad. A Facebook load error falls
 * back to an AdMob load, and each dismissed AdMob ad triggers the next load. The public fields are
 * the state that the ad and network callbacks in this package read and write.
 */
package app.fragment.ads;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.state.AppState;
import app.network.api.ApiClient;
import app.network.api.VideoApiService;
import app.util.AppUtils;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.fensabex.army.snack_video_status.R;

public class TrendingVideosFragment extends Fragment {

    public RecyclerView recyclerView;
    public ProgressDialog progressDialog;
    public ProgressBar progressBar;

    public int clickCount;
    public SharedPreferences prefs;
    /**
     * Set by AdLoadCallback when a load succeeds and cleared when one fails; the show runnable
     * shows it only when the Facebook ad is not loaded.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial;

    public InterstitialAd facebookInterstitial;
    public InterstitialAdListener adListener;

    /**
     * Starts an asynchronous AdMob load whose result reaches adMobInterstitial through
     * AdLoadCallback.
     */
    public static void loadAdMobInterstitial(TrendingVideosFragment fragment) {

        // An answer that comes after the fragment has left loads nothing.
        if (!fragment.isAdded()) return;
        Context context = fragment.getActivity();
        AdRequest request = new AdRequest.Builder().build();
        String adUnitID = fragment.getString(R.string.Google_Interstitial);
        AdLoadCallback callback = new AdLoadCallback(fragment);

        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, adUnitID, request, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflate, ViewGroup container, Bundle savedInstanceState) {
        View view = inflate.inflate(R.layout.fragment_trending, container,
                false);



        prefs = getActivity().getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);

        // facebookInterstitial is assigned only here, and onStart dereferences it. This method must
        // run before onStart.
        facebookInterstitial = new InterstitialAd(getActivity(),
                getActivity().getString(R.string.T_Home_interstitialAd));
        adListener = new FacebookAdListener(this);


        progressBar = view.findViewById(R.id.progress_video);


        recyclerView = view.findViewById(R.id.recyclerview_trending);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);

        // The dialog is only built here; the show runnable dismisses it after showing an ad.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Show Ads...");
        // The shared category id goes out in the app_Id field, and the answer is handled
        // asynchronously by TrendingCallback.
        ApiClient.getVideoRetrofit().create(VideoApiService.class)
                .getTrendingVideos(getString(R.string.token), AppState.categoryId)
                .enqueue(new TrendingCallback(this));
        return view;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


    }

    @Override
    public void onResume() {

        super.onResume();

    }

    @Override
    public void onStart() {

        super.onStart();

        final InterstitialAd interstitialAd = facebookInterstitial;
        // Builds the Facebook load config and passes it with the listener to the shared loader;
        // load errors reach FacebookAdListener, which starts the AdMob fallback.
        AppUtils.loadInterstitialAd(interstitialAd.buildLoadAdConfig(),
                adListener, interstitialAd);

    }
}
