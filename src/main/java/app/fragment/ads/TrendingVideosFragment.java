package app.fragment.ads;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.config.AppState;
import app.network.api.ApiClient;
import app.network.api.VideoApiService;
import app.util.AppUtils;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.fensabex.army.snack_video_status.R;

/**
 * Shows trending videos in a two-column grid. It holds two interstitials: facebookInterstitial,
 * and adMobInterstitial as the fallback.
 */
public class TrendingVideosFragment extends b.m.b.m {

    public RecyclerView recyclerView;
    public ProgressDialog progressDialog;
    public ProgressBar progressBar;

    public int clickCount;
    public SharedPreferences prefs;
    public c.d.b.a.a.z.a_2 adMobInterstitial;

    public InterstitialAd facebookInterstitial;
    public InterstitialAdListener adListener;

    /**
     * Requests an ad for the Google_Interstitial unit. AdLoadCallback then stores the result in
     * fragment.adMobInterstitial, or sets that field to null.
     */
    public static void loadAdMobInterstitial(TrendingVideosFragment fragment) {

        Context context = fragment.f();
        c.d.b.a.a.f_2.a_2 builder = new c.d.b.a.a.f_2.a_2();
        c.d.b.a.a.f_2 request = new c.d.b.a.a.f_2(builder);
        String adUnitID = fragment.B(R.string.Google_Interstitial);
        AdLoadCallback callback = new AdLoadCallback(fragment);

        c.d.b.a.a.z.a_2.a(context, adUnitID, request, callback);
    }

    @Override
    public View P(LayoutInflater inflate, ViewGroup container, Bundle savedInstanceState) {
        View view = inflate.inflate(R.layout.fragment_trending, container,
                false);



        // Opens a private preferences file named by preference_file_key.
        prefs = f().getSharedPreferences(B(R.string.preference_file_key), Context.MODE_PRIVATE);

        // facebookInterstitial is assigned only here, and d0 dereferences it. This method must run
        // before d0.
        InterstitialAd interstitialAd = new InterstitialAd(f(),
                f().getString(R.string.T_Home_interstitialAd));
        adListener = new FacebookAdListener(this);

        facebookInterstitial = interstitialAd;

        progressBar = view.findViewById(R.id.progress_video);


        recyclerView = view.findViewById(R.id.recyclerview_trending);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(f(),2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);

        progressDialog = new ProgressDialog(f());
        progressDialog.setMessage("Show Ads...");
        // The request starts as soon as the view is built. TrendingCallback fills the grid only
        // when the response status is 1.
        ApiClient.getVideoRetrofit().create(VideoApiService.class)
                .getTrendingVideos(B(R.string.token), AppState.appId)
                .enqueue(new TrendingCallback(this));
        return view;
    }

    @Override
    public void M(final Bundle savedInstanceState) {

        super.M(savedInstanceState);


    }

    @Override
    public void b0() {

        super.b0();

    }

    @Override
    public void d0() {

        super.d0();

        // Passes adListener, whose onError starts the adMobInterstitial request as the fallback.
        final InterstitialAd interstitialAd = facebookInterstitial;
        AppUtils.loadInterstitialAd(interstitialAd.buildLoadAdConfig(),
                adListener, interstitialAd);

    }
}
