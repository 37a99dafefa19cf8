/*
 * Shows the stored downloads in a two-column grid and holds a Facebook and a Google interstitial
 * behind showAd. onCreate builds the FavoriteStore. onCreateView builds the Facebook ad and a
 * first adapter, onStart loads the Facebook ad, and onResume queries the store again and sets a
 * new adapter. A Facebook load error starts a Google load whose result lands in loadedAd, and each
 * dismissed Google ad starts the next load.
 */
package app.fragment.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.DownloadAdapter;
import app.feed.model.DownloadItem;
import app.feed.db.FavoriteStore;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.fensabex.army.snack_video_status.R;

import java.util.List;

public class DownloadFragment extends Fragment {

    public SharedPreferences preferences;

    public InterstitialAdListener interstitialAdListener;
    /**
     * Facebook interstitial: built in onCreateView, loaded with interstitialAdListener in every
     * onStart, and shown by showAd once loaded.
     */
    public InterstitialAd interstitialAd;
    /**
     * Set by DownloadAdLoader. It is null until a Google load succeeds and is set back to null
     * when a load fails.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd loadedAd;

    /**
     * Built in onCreate, which runs before onCreateView and onResume read downloads from it.
     */
    public FavoriteStore dataManager;

    public View rootView;
    public RecyclerView recyclerView;
    public List<DownloadItem> downloadList;
    public int clickCount;

    // Progress Dialog
    public ProgressDialog progressDialog;

    public Activity activity;


    /**
     * Requests a Google interstitial asynchronously; a new DownloadAdLoader carries the result
     * into fragment.loadedAd. DownloadAdListener calls this on a Facebook error, and
     * DownloadAdCallback calls it after each dismissal.
     */
    public static void reloadInterstitial(DownloadFragment fragment) {
        // An answer that comes after the fragment has left loads nothing.
        if (!fragment.isAdded()) return;
        com.google.android.gms.ads.interstitial.InterstitialAd.load(
                fragment.getActivity(),
                fragment.getString(R.string.Google_Interstitial),
                new AdRequest.Builder().build(),
                new DownloadAdLoader(fragment));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        rootView = inflater.inflate(R.layout.fragment_download, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerview_download_list);

        preferences = getActivity().getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);

        // Must exist before onStart calls loadAd on it; the fragment lifecycle runs onCreateView
        // before onStart.
        interstitialAd = new InterstitialAd(
                getActivity(),
                getActivity().getString(R.string.T_Home_interstitialAd));
        interstitialAdListener = new DownloadAdListener(this);


        GridLayoutManager manager = new GridLayoutManager(getActivity() , 2);

        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // dataManager comes from onCreate, which runs first.
        downloadList = dataManager.getDownloads();
        DownloadAdapter adapter = new DownloadAdapter(activity, downloadList, dataManager, new DownloadItemOpener(DownloadFragment.this));
        recyclerView.setAdapter(adapter);

        return rootView  ;
    }

    @Override
    public void onResume() {
        super.onResume();


        // Runs after onCreateView on every resume, including the first. The
        // DownloadResumeItemOpener adapter built here therefore replaces the one set above.
        recyclerView = rootView.findViewById(R.id.recyclerview_download_list);
        GridLayoutManager manager = new GridLayoutManager(getActivity() , 2);

        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Querying again on each resume lists changes made to the store while the fragment was
        // paused.
        downloadList = dataManager.getDownloads();
        DownloadAdapter adapter = new DownloadAdapter(activity, downloadList, dataManager, new DownloadResumeItemOpener(DownloadFragment.this));
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Show Ads...");

        dataManager = new FavoriteStore(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();

        // Every start requests a new Facebook ad; a load error goes to DownloadAdListener.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    /**
     * Shows at most one ad, and shows none when neither is ready. Example: the Facebook load
     * failed and the Google load succeeded, so isAdLoaded is false, loadedAd is set, and the
     * Google ad is shown.
     */
    public void showAd() {
        // Prefer the Facebook interstitial, fall back to the Google one.
        if (interstitialAd == null || interstitialAd.isAdLoaded() == false) {
            // loadedAd is not cleared here; it changes only when the load started on dismissal
            // answers.
            if (loadedAd != null) loadedAd.show(getActivity());
        } else {
            interstitialAd.show();
        }
    }
}
