/*
 * Shows a grid of images and prepares interstitial ads while it binds rows. The constructor builds
 * a Facebook interstitial with ListingAdListener; each bind asks AppUtils.loadInterstitialAd to
 * load it. When that load fails, the listener calls loadGoogleInterstitial, whose result
 * AdLoadListener keeps in interstitialLoader, and dismissing that Google ad starts another Google
 * load. Row clicks go to DisplayImageClickListener with the adapter and position.
 */
package app.adapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.fensabex.army.snack_video_status.R;

import java.util.ArrayList;

import app.feed.model.ImageItem;
import app.util.AppUtils;

/**
 * Image grid whose binding also prepares interstitial ads. loadGoogleInterstitial is the fallback when the
 * Facebook ad fails to load.
 */
public class ImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * Null until a Google load succeeds, and null again after a later failed load.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialLoader;
    public InterstitialAdListener adListener;
    /**
     * Facebook ad built once in the constructor and loaded again on each bind.
     */
    public InterstitialAd interstitialAd;
    public ArrayList<ImageItem> items;
    public LayoutInflater inflater;
    public ProgressDialog progressDialog;
    public int clickCount;
    public SharedPreferences preferences;


    public ImageListAdapter(Activity activity, ArrayList<ImageItem> items) {
        this.inflater = LayoutInflater.from(activity);
        this.items = items;
        this.activity = activity;
        // The placement id comes from the T_Home_interstitialAd string resource.
        InterstitialAd interstitialAd = new InterstitialAd(activity, activity.getString(R.string.T_Home_interstitialAd));
        this.adListener = new ListingAdListener(this);
        this.interstitialAd = interstitialAd;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // There is a single view type, so every row is built by onCreateViewHolder as an
        // ImageViewHolder.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ImageViewHolder(inflater.inflate(R.layout.row_image_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // onCreateViewHolder only creates ImageViewHolder, so this check holds for every holder it
        // made.
        if (viewHolder instanceof ImageViewHolder) {
            // Every bind, not only the first, reads the preferences again, replaces progressDialog
            // and issues a new load for the Facebook ad.
            this.preferences = activity.getSharedPreferences(this.activity.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
            this.progressDialog = new ProgressDialog(this.activity);
            this.progressDialog.setMessage("Show Ads...");
            AppUtils.loadInterstitialAd(this.interstitialAd.buildLoadAdConfig(), this.adListener, this.interstitialAd);
            ImageViewHolder imageHolder = (ImageViewHolder) viewHolder;
            String url = this.items.get(i).getUrl();
            // A null URL, an empty one or the text null in any case is treated as empty, and the
            // Glide load below is skipped, leaving the image view untouched.
            if (url == null || url.equalsIgnoreCase("") || url.equalsIgnoreCase("null")) {
                url = "";
            }
            if (!url.equals("")) {
                com.bumptech.glide.Glide.with(this.activity).load(url).into(imageHolder.thumbnail);
            }
            // The listener gets the adapter and this bind's position.
            imageHolder.container.setOnClickListener(new DisplayImageClickListener(this, i));
        }
    }


    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public LinearLayout container;

        public ImageViewHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.ivVideoImage);
            this.container = view.findViewById(R.id.llMainView);
        }
    }

    // Requests an interstitial for the Google_Interstitial_1 ad unit; AdLoadListener keeps the result in interstitialLoader.
    public static void loadGoogleInterstitial(final ImageListAdapter adapter) {
        com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
        com.google.android.gms.ads.AdRequest adRequest = builder.build();
        Activity activity = adapter.activity;
        // The result goes to AdLoadListener, which stores it in adapter.interstitialLoader or sets that to
        // null on failure.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, activity.getString(R.string.Google_Interstitial_1), adRequest, new AdLoadListener(adapter));
    }
}
