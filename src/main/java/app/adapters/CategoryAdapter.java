/*
 * Shows category rows in a RecyclerView. Each card gets an icon chosen by exact name, the name as
 * its title, and a click handler tied to its position. Every bind reloads the shared preferences,
 * builds a new progress dialog and starts a Facebook interstitial load with the listener made in
 * the constructor. CategoryClickListener and OpenImageListRunnable read clickCount,
 * progressDialog, preferences, interstitialAd and interstitialLoader when a tap is handled, so a
 * row has to be bound first. loadFallbackAd requests a Google interstitial and passes this adapter
 * to FallbackAdLoadListener.
 */
package app.adapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.model.CategoryItem;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.fensabex.army.snack_video_status.R;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public LayoutInflater inflater;
	public ArrayList<CategoryItem> items;
	/**
	 * OpenImageListRunnable shows this Google interstitial only when the Facebook ad is not
	 * loaded. While it is null, no Google ad is shown.
	 */
	public com.google.android.gms.ads.interstitial.InterstitialAd interstitialLoader;
	/**
	 * Starts at 0 for each adapter instance, so the first tap takes the delayed ad path (0 % 2 ==
	 * 0). CategoryClickListener increments it after every tap.
	 */
	public int clickCount;
	public Activity activity;
	/**
	 * Replaced on every bind, so it holds the dialog of the most recently bound row. The click
	 * listener shows this field's dialog and the runnable dismisses it.
	 */
	public ProgressDialog progressDialog;
	public SharedPreferences preferences;

	// Facebook interstitial
	public com.facebook.ads.InterstitialAd interstitialAd;
	public InterstitialAdListener adListener;

	public CategoryAdapter(Activity activity,  ArrayList<CategoryItem> items) {
		inflater = LayoutInflater.from(activity);
		this.items = items;
		this.activity = activity;

		// The ad object is created once here and reused by the load call in every bind.
		interstitialAd = new com.facebook.ads.InterstitialAd(activity, activity.getString(R.string.S_Home_interstitialAd));
		adListener = new FallbackAdListener(this);
	}

	// Loads the Google interstitial
	public static void loadFallbackAd(CategoryAdapter adapter) {
		com.google.android.gms.ads.AdRequest request = new com.google.android.gms.ads.AdRequest.Builder().build();
		Activity activity = adapter.activity;
		// Uses the adapter's activity and the Google_Interstitial_1 ad unit string, and sends the
		// result to a new FallbackAdLoadListener for this adapter.
		com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, activity.getString(R.string.Google_Interstitial_1), request, new FallbackAdLoadListener(adapter));
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new CategoryViewHolder(inflater.inflate((R.layout.row_quite), parent, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		if(holder instanceof CategoryViewHolder) {
			// Reassigned on every bind. CategoryClickListener writes the click count through this
			// field, so it needs the field set.
			preferences = activity.getSharedPreferences(activity.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
			final CategoryItem item = items.get(position);
			final CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;

			progressDialog = new ProgressDialog(activity);
			progressDialog.setMessage("Show Ads...");

			// Load the Facebook interstitial
			interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());


			// Null, empty and "null" in any letter case all become "". For example, a url of
			// "NULL" yields "" and the row is blanked in the else branch.
			String url = item.getUrl() == null || item.getUrl().equalsIgnoreCase("") || item.getUrl().equalsIgnoreCase("null") ? "" : item.getUrl();
			if (!url.equals("")) {

				// Matching is exact and case-sensitive. "Happiness" and "Smile" share ic_smile. A
				// name with no match sets no image, so the view keeps whatever drawable it already
				// had.
				if (item.getName().equals("Angry")) {
					categoryHolder.icon.setImageResource(R.drawable.ic_angry);
				} else if (item.getName().equals("Alone")) {
					categoryHolder.icon.setImageResource(R.drawable.ic_alone);
				} else if (item.getName().equals("Anniversary")) {
					categoryHolder.icon.setImageResource(R.drawable.ic_anniversary);
				} else if (item.getName().equals("Attitude")) {
					categoryHolder.icon.setImageResource(R.drawable.ic_attitude);
				}else if (item.getName().equals("Birthday")) {
					categoryHolder.icon.setImageResource(R.drawable.ic_birthday);
				} else if (item.getName().equals("Christian")) {
					categoryHolder.icon.setImageResource(R.drawable.ic_christian);
				} else if (item.getName().equals("Cute")) {
					categoryHolder.icon.setImageResource(R.drawable.ic_cute);
				} else if (item.getName().equals("Dating")) {
					categoryHolder.icon.setImageResource(R.drawable.ic_dating);
				} else if (item.getName().equals("Fitness")) {
					categoryHolder.icon.setImageResource(R.drawable.ic_fitness);
				} else if (item.getName().equals("Flirt")) {
					categoryHolder.icon.setImageResource(R.drawable.ic_flirt);
				}else if (item.getName().equals("Friendship")) {
					categoryHolder.icon.setImageResource(R.drawable.ic_friend);
				}else if (item.getName().equals("Funny")) {
					categoryHolder.icon.setImageResource(R.drawable.ic_funny);
				} else if (item.getName().equals("Good Morning")) {
					categoryHolder.icon.setImageResource(R.drawable.ic_good_morning);
				} else if (item.getName().equals("Good Night")) {
					categoryHolder.icon.setImageResource(R.drawable.ic_good_night);
				}else if (item.getName().equals("Happiness")) {
					categoryHolder.icon.setImageResource(R.drawable.ic_smile);
				}else if (item.getName().equals("Hurt")) {
					categoryHolder.icon.setImageResource(R.drawable.ic_hurt);
				} else if (item.getName().equals("Love")) {
					categoryHolder.icon.setImageResource(R.drawable.ic_love);
				} else if (item.getName().equals("Inspirational")) {
					categoryHolder.icon.setImageResource(R.drawable.ic_inspirational);
				} else if (item.getName().equals("Life")) {
					categoryHolder.icon.setImageResource(R.drawable.ic_life);
				} else if (item.getName().equals("Positive")) {
					categoryHolder.icon.setImageResource(R.drawable.ic_positive);
				} else if (item.getName().equals("Relationship")) {
					categoryHolder.icon.setImageResource(R.drawable.ic_relationship);
				} else if (item.getName().equals("Sad")) {
					categoryHolder.icon.setImageResource(R.drawable.ic_sad);
				} else if (item.getName().equals("Smile")) {
					categoryHolder.icon.setImageResource(R.drawable.ic_smile);
				}else if (item.getName().equals("Success")) {
					categoryHolder.icon.setImageResource(R.drawable.ic_success);
				} else if (item.getName().equals("Travel")) {
					categoryHolder.icon.setImageResource(R.drawable.ic_travel);
				}else if (item.getName().equals("Wisdom")) {
					categoryHolder.icon.setImageResource(R.drawable.ic_wishes);
				} 



				categoryHolder.titleText.setText(item.getName());
				// SRC_IN fills the opaque pixels of the current icon with colormain.
				categoryHolder.icon.setColorFilter(androidx.core.content.ContextCompat.getColor(activity, R.color.colormain), PorterDuff.Mode.SRC_IN);

				// The listener captures the bind-time position and later uses it to index items
				// for the name and id extras.
				categoryHolder.cardView.setOnClickListener(new CategoryClickListener(this, position));
			} else {
				// Clearing all three, including the click listener, stops a recycled holder from
				// showing or opening an earlier row's category.
				categoryHolder.icon.setImageDrawable(null);
				categoryHolder.titleText.setText("");
				categoryHolder.cardView.setOnClickListener(null);
			}
		}
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * Each holder looks up its views once from row_quite: ivCat is the icon, tvLatest the title
	 * and cvCart the clickable card.
	 */
	public class CategoryViewHolder extends RecyclerView.ViewHolder {
		public ImageView icon;
		public TextView  titleText;
		public CardView cardView;
		public CategoryViewHolder(View itemView) {
			super((itemView));
			icon  = itemView.findViewById(R.id.ivCat);
			 titleText = itemView.findViewById(R.id.tvLatest);
			cardView = itemView.findViewById(R.id.cvCart);
		}
	}

}
