/*
 * Shows the stored favourite videos in a two-column grid and holds a Facebook and a Google
 * interstitial behind showAd. onCreate keeps the activity. onCreateView builds the FavoriteStore,
 * the Facebook ad and a first adapter. onStart loads the Facebook ad, and onResume sets a new
 * adapter and reads clickCount from preferences. A Facebook error starts a Google load into
 * loadedAd, each dismissed Google ad starts the next load, and onDestroy releases the Facebook ad.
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

import app.adapters.HomeVideoAdapter;
import app.feed.model.HomeVideo;
import app.feed.db.FavoriteStore;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.fensabex.army.snack_video_status.R;

import java.util.List;

public class FavouriteFragment extends Fragment {

    public View view;
    public Activity activity;
    public RecyclerView recyclerView;
    public List<HomeVideo> favouriteList;

    /**
     * Read in onResume from preferences, with the preference_file_key string as the key; it is 0
     * when nothing is stored.
     */
    public int clickCount;
    public FavoriteStore dataManager;
    public SharedPreferences preferences;

    public ProgressDialog progressDialog;

    public InterstitialAdListener interstitialAdListener;
    public InterstitialAd interstitialAd;
    /**
     * Set by FavouriteAdLoader. It is null until a Google load succeeds and is set back to null
     * when a load fails.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd loadedAd;

    /**
     * Requests a Google interstitial asynchronously; a new FavouriteAdLoader carries the result
     * into fragment.loadedAd. FavouriteAdListener calls this on an error, and FavouriteAdCallback
     * calls it after each dismissal.
     */
    public static void reloadInterstitial(FavouriteFragment fragment) {
        // An answer that comes after the fragment has left loads nothing.
        if (!fragment.isAdded()) return;
        com.google.android.gms.ads.interstitial.InterstitialAd.load(
                fragment.getActivity(),
                fragment.getString(R.string.Google_Interstitial),
                new AdRequest.Builder().build(),
                new FavouriteAdLoader(fragment));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_favourite, container, false);

        // Uses the activity kept by onCreate, which runs before onCreateView; onResume reads from
        // this same store.
        dataManager = new FavoriteStore(activity);
        preferences = getActivity().getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);


        // Must exist before onStart calls loadAd on it, and before onDestroy releases it.
        interstitialAd = new InterstitialAd(
                getActivity(),
                 getActivity().getString(R.string.T_Home_interstitialAd));
        interstitialAdListener = new FavouriteAdListener(this);

        recyclerView = view.findViewById(R.id.recyclerview_favourite_list);
        GridLayoutManager manager = new GridLayoutManager(getActivity() , 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);

        favouriteList = dataManager.getFavourites();
        HomeVideoAdapter adapter = new HomeVideoAdapter(activity, favouriteList, dataManager, new FavouriteItemOpener(FavouriteFragment.this));
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();



        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Show Ads...");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs after onCreateView on every resume, including the first. The
        // FavouriteResumeItemOpener adapter built here therefore replaces the one set above.
        recyclerView = view.findViewById(R.id.recyclerview_favourite_list);
        GridLayoutManager manager = new GridLayoutManager(getActivity() , 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);

        // Querying again on each resume lists favourites changed while the fragment was paused.
        favouriteList = dataManager.getFavourites();
        HomeVideoAdapter adapter=new HomeVideoAdapter(activity , favouriteList, dataManager, new FavouriteResumeItemOpener(FavouriteFragment.this));
        recyclerView.setAdapter(adapter);

        // The same string names both the preferences file and the key read here.
        clickCount = preferences.getInt(getString(R.string.preference_file_key), 0);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Every start requests a new Facebook ad; a load error goes to FavouriteAdListener.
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
