package app.adapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.fensabex.army.snack_video_status.R;
import com.fensabex.army.snack_video_status.activity.StoryViewActivity;

import app.feed.model.StoryCategoryItem;

import java.util.ArrayList;

/**
 * Adapter for the story category list. Each row shows an icon picked by exact title, the title
 * text, and a tappable card that opens StoryViewActivity with the item's a() value as the "id"
 * extra. The list passed in is kept as is, so later changes to it appear only after a notify call.
 */
public class StoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialLoader;

    /**
     * Starts at 0 from Java's default, so the very first tap takes the dialog branch. The sequence
     * runs 0 dialog, 1 and 2 direct, 3 dialog, 4 and 5 direct, and so on. The adapter writes this
     * value to preferences but never reads it back.
     */
    public int clickCount;
	/**
	 * Reassigned on every bind. It always points at the same file, named by
	 * R.string.preference_file_key.
	 */
	public SharedPreferences prefs;

    public InterstitialAd interstitialAd;
    public InterstitialAdListener adListener;
    

    public Activity activity;

    public LayoutInflater inflater;
    
    public ArrayList<StoryCategoryItem> items;
    /**
     * Replaced on every bind. A click therefore shows whichever dialog was created by the most
     * recently bound row, not one tied to the tapped row.
     */
    public ProgressDialog progressDialog;

    /**
     * The activity serves as the inflater context, the ad context and the start point for
     * StoryViewActivity. It must stay valid for as long as the adapter is in use.
     */
    public StoryListAdapter(Activity activity, ArrayList<StoryCategoryItem> items) {
        this.inflater = LayoutInflater.from(activity);
        this.items = items;
        this.activity = activity;

        this.interstitialAd = new InterstitialAd(activity, activity.getString(R.string.S_Home_interstitialAd));
        // The listener is given this adapter. It is attached to every load request made in
        // onBindViewHolder.
        this.adListener = new AdErrorReloadListener(this);

    }

    /**
     * Static, so it works on whichever adapter is passed in. It reads the ad unit string through
     * that adapter's activity and hands the same adapter to the load callback. The request comes
     * from a new builder with no options set.
     */
    public static void loadGoogleInterstitial(StoryListAdapter adapter){
        final com.google.android.gms.ads.AdRequest.Builder adRequestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
        com.google.android.gms.ads.AdRequest adRequest = adRequestBuilder.build();
        Activity activity = adapter.activity;
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, activity.getString(R.string.Google_Interstitial), adRequest,
            new InterstitialLoadCallback(adapter));
    }

    /**
     * There is only one row type, so onCreateViewHolder can ignore viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the row's layout params resolve against it.
        return new CategoryViewHolder(inflater.inflate(R.layout.row_cate, parent, false));
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        
        if (holder instanceof CategoryViewHolder) {
        	// Re-fetched on each bind rather than once. The click listener uses the field's value
        	// at tap time, not the value at bind time.
        	prefs = activity.getSharedPreferences(
			activity.getString(R.string.preference_file_key), Context.MODE_PRIVATE);

			
            // position is captured by the click listener below. If items change without a rebind,
            // a later tap reads whatever now sits at that index. An out-of-range index there is
            // swallowed by the catch.
            final StoryCategoryItem model = items.get(position);

            CategoryViewHolder _Holder = (CategoryViewHolder) holder;
            final String cate_id = model.c();

            // Load the Facebook interstitial ad
            
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(this.adListener).build());

            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Show Ads...");

            if (cate_id != null && !cate_id.equalsIgnoreCase("")) {
                if (cate_id.equalsIgnoreCase("null")) {
                } else {
                }
            }

            // Titles are matched with case-sensitive equals and the first match wins. If b()
            // returns null, this line throws outside any try block. An unmatched title leaves the
            // image untouched, so a recycled holder keeps the previous row's icon (or the layout
            // default).
            if (model.b().equals("Angry")) {
                _Holder.image.setImageResource(R.drawable.ic_angry);
            } else if (model.b().equals("Alone")) {
                _Holder.image.setImageResource(R.drawable.ic_alone);
            } else if (model.b().equals("Anniversary")) {
                _Holder.image.setImageResource(R.drawable.ic_anniversary);
            } else if (model.b().equals("Attitude")) {
                _Holder.image.setImageResource(R.drawable.ic_attitude);
            } else if (model.b().equals("Awesome")) {
                _Holder.image.setImageResource(R.drawable.ic_awesome);
            } else if (model.b().equals("Awkward Moment")) {
                _Holder.image.setImageResource(R.drawable.ic_awkward_moment);
            } else if (model.b().equals("Best")) {
                _Holder.image.setImageResource(R.drawable.ic_best);
            } else if (model.b().equals("Beautiful")) {
                _Holder.image.setImageResource(R.drawable.ic_beautiful);
            } else if (model.b().equals("Break Up")) {
                _Holder.image.setImageResource(R.drawable.ic_break);
            } else if (model.b().equals("Beard")) {
                _Holder.image.setImageResource(R.drawable.ic_beard);
            } else if (model.b().equals("Bike")) {
                _Holder.image.setImageResource(R.drawable.ic_bike);
            } else if (model.b().equals("Birthday")) {
                _Holder.image.setImageResource(R.drawable.ic_birthday);
            } else if (model.b().equals("Brother")) {
                _Holder.image.setImageResource(R.drawable.ic_brother);
            } else if (model.b().equals("Busy")) {
                _Holder.image.setImageResource(R.drawable.ic_busy);
            } else if (model.b().equals("Cheat")) {
                _Holder.image.setImageResource(R.drawable.ic_cheat);
            } else if (model.b().equals("Childhood")) {
                _Holder.image.setImageResource(R.drawable.ic_childhood);
            } else if (model.b().equals("Clever")) {
                _Holder.image.setImageResource(R.drawable.ic_clever);
            } else if (model.b().equals("Collage")) {
                _Holder.image.setImageResource(R.drawable.ic_collage);
            } else if (model.b().equals("Cool")) {
                _Holder.image.setImageResource(R.drawable.ic_cool);
            } else if (model.b().equals("Creative")) {
                _Holder.image.setImageResource(R.drawable.ic_creative);
            } else if (model.b().equals("Cute")) {
                _Holder.image.setImageResource(R.drawable.ic_cute);
            } else if (model.b().equals("Dance")) {
                _Holder.image.setImageResource(R.drawable.ic_dance);
            } else if (model.b().equals("Emotional")) {
                _Holder.image.setImageResource(R.drawable.ic_emotional);
            } else if (model.b().equals("Exam")) {
                _Holder.image.setImageResource(R.drawable.ic_exam);
            } else if (model.b().equals("Facebook")) {
                _Holder.image.setImageResource(R.drawable.ic_facebook);
            } else if (model.b().equals("Family")) {
                _Holder.image.setImageResource(R.drawable.ic_family);
            } else if (model.b().equals("Flirt")) {
                _Holder.image.setImageResource(R.drawable.ic_flirt);
            } else if (model.b().equals("Food")) {
                _Holder.image.setImageResource(R.drawable.ic_food);
            } else if (model.b().equals("Forgiveness")) {
                _Holder.image.setImageResource(R.drawable.ic_forgiveness);
            } else if (model.b().equals("Fitness")) {
                _Holder.image.setImageResource(R.drawable.ic_fitness);
            } else if (model.b().equals("Father’s day")) {
                _Holder.image.setImageResource(R.drawable.ic_father_day);
            } else if (model.b().equals("God")) {
                _Holder.image.setImageResource(R.drawable.ic_god);
            } else if (model.b().equals("Good Morning")) {
                _Holder.image.setImageResource(R.drawable.ic_good_morning);
            } else if (model.b().equals("Good Night")) {
                _Holder.image.setImageResource(R.drawable.ic_good_night);
            } else if (model.b().equals("Gym")) {
                _Holder.image.setImageResource(R.drawable.ic_gym);
            } else if (model.b().equals("Hurt")) {
                _Holder.image.setImageResource(R.drawable.ic_hurt);
            } else if (model.b().equals("Heartbreak")) {
                _Holder.image.setImageResource(R.drawable.ic_heartbreak);
            } else if (model.b().equals("Happiness")) {
                _Holder.image.setImageResource(R.drawable.ic_happiness);
            } else if (model.b().equals("Heart Touching")) {
                _Holder.image.setImageResource(R.drawable.ic_heart_touching);
            } else if (model.b().equals("Hate you")) {
                _Holder.image.setImageResource(R.drawable.ic_hate_you);
            } else if (model.b().equals("Husband")) {
                _Holder.image.setImageResource(R.drawable.ic_husband);
            } else if (model.b().equals("Inspirational")) {
                _Holder.image.setImageResource(R.drawable.ic_inspirational);
            } else if (model.b().equals("Insult")) {
                _Holder.image.setImageResource(R.drawable.ic_insult);
            } else if (model.b().equals("Jealous")) {
                _Holder.image.setImageResource(R.drawable.ic_jealous);
            } else if (model.b().equals("Kids")) {
                _Holder.image.setImageResource(R.drawable.ic_kids);
            } else if (model.b().equals("Kiss")) {
                _Holder.image.setImageResource(R.drawable.ic_kiss);
            } else if (model.b().equals("Hindi")) {
                _Holder.image.setImageResource(R.drawable.ic_hindi);
            } else if (model.b().equals("Home")) {
                _Holder.image.setImageResource(R.drawable.ic_home);
            } else if (model.b().equals("Hot")) {
                _Holder.image.setImageResource(R.drawable.ic_hot);
            } else if (model.b().equals("Life")) {
                _Holder.image.setImageResource(R.drawable.ic_life);
            } else if (model.b().equals("Lonely")) {
                _Holder.image.setImageResource(R.drawable.ic_lonely);
            } else if (model.b().equals("Love")) {
                _Holder.image.setImageResource(R.drawable.ic_love);
            } else if (model.b().equals("Marriage")) {
                _Holder.image.setImageResource(R.drawable.ic_marriage);
            } else if (model.b().equals("Miss you")) {
                _Holder.image.setImageResource(R.drawable.ic_miss_you);
            } else if (model.b().equals("Moving On")) {
                _Holder.image.setImageResource(R.drawable.ic_moving_on);
            } else if (model.b().equals("Mother’s day")) {
                _Holder.image.setImageResource(R.drawable.ic_mother_day);
            } else if (model.b().equals("Men")) {
                _Holder.image.setImageResource(R.drawable.ic_men);
            } else if (model.b().equals("Monday")) {
                _Holder.image.setImageResource(R.drawable.ic_monday);
            } else if (model.b().equals("Motivational")) {
                _Holder.image.setImageResource(R.drawable.ic_motivational);
            } else if (model.b().equals("Music")) {
                _Holder.image.setImageResource(R.drawable.ic_music);
            } else if (model.b().equals("Naughty")) {
                _Holder.image.setImageResource(R.drawable.ic_naughty);
            } else if (model.b().equals("Party")) {
                _Holder.image.setImageResource(R.drawable.ic_party);
            } else if (model.b().equals("Parents")) {
                _Holder.image.setImageResource(R.drawable.ic_parents);
            } else if (model.b().equals("Pets")) {
                _Holder.image.setImageResource(R.drawable.ic_pets);
            } else if (model.b().equals("Punjabi")) {
                _Holder.image.setImageResource(R.drawable.ic_punjabi);
            } else if (model.b().equals("Pain")) {
                _Holder.image.setImageResource(R.drawable.ic_pain);
            } else if (model.b().equals("Quotes")) {
                _Holder.image.setImageResource(R.drawable.ic_quotes);
            } else if (model.b().equals("Friend")) {
                _Holder.image.setImageResource(R.drawable.ic_friend);
            } else if (model.b().equals("Romantic")) {
                _Holder.image.setImageResource(R.drawable.ic_romantic);
            } else if (model.b().equals("Rain")) {
                _Holder.image.setImageResource(R.drawable.ic_rain);
            } else if (model.b().equals("Relationship")) {
                _Holder.image.setImageResource(R.drawable.ic_relationship);
            } else if (model.b().equals("Sad")) {
                _Holder.image.setImageResource(R.drawable.ic_sad);
            } else if (model.b().equals("School")) {
                _Holder.image.setImageResource(R.drawable.ic_school);
            } else if (model.b().equals("Selfie")) {
                _Holder.image.setImageResource(R.drawable.ic_selfie);
            } else if (model.b().equals("Success")) {
                _Holder.image.setImageResource(R.drawable.ic_success);
            } else if (model.b().equals("Shopping")) {
                _Holder.image.setImageResource(R.drawable.ic_shopping);
            } else if (model.b().equals("Sick")) {
                _Holder.image.setImageResource(R.drawable.ic_sick);
            } else if (model.b().equals("Single")) {
                _Holder.image.setImageResource(R.drawable.ic_single);
            } else if (model.b().equals("Sister")) {
                _Holder.image.setImageResource(R.drawable.ic_sister);
            } else if (model.b().equals("Smart")) {
                _Holder.image.setImageResource(R.drawable.ic_smart);
            } else if (model.b().equals("Smile")) {
                _Holder.image.setImageResource(R.drawable.ic_smile);
            } else if (model.b().equals("Sorry")) {
                _Holder.image.setImageResource(R.drawable.ic_sorry);
            } else if (model.b().equals("Summer")) {
                _Holder.image.setImageResource(R.drawable.ic_summer);
            } else if (model.b().equals("Sunday")) {
                _Holder.image.setImageResource(R.drawable.ic_sunday);
            } else if (model.b().equals("Sweet")) {
                _Holder.image.setImageResource(R.drawable.ic_sweet);
            } else if (model.b().equals("Thank You")) {
                _Holder.image.setImageResource(R.drawable.ic_thank_you);
            } else if (model.b().equals("Travel")) {
                _Holder.image.setImageResource(R.drawable.ic_travel);
            } else if (model.b().equals("Tears")) {
                _Holder.image.setImageResource(R.drawable.ic_tears);
            } else if (model.b().equals("Technology")) {
                _Holder.image.setImageResource(R.drawable.ic_technology);
            } else if (model.b().equals("Though")) {
                _Holder.image.setImageResource(R.drawable.ic_though);
            } else if (model.b().equals("Tired")) {
                _Holder.image.setImageResource(R.drawable.ic_tired);
            } else if (model.b().equals("True")) {
                _Holder.image.setImageResource(R.drawable.ic_true);
            } else if (model.b().equals("Trust")) {
                _Holder.image.setImageResource(R.drawable.ic_trust);
            } else if (model.b().equals("Unique")) {
                _Holder.image.setImageResource(R.drawable.ic_unique);
            } else if (model.b().equals("Whatsapp")) {
                _Holder.image.setImageResource(R.drawable.ic_whatsapp);
            } else if (model.b().equals("Weekend")) {
                _Holder.image.setImageResource(R.drawable.ic_weekend);
            } else if (model.b().equals("Wife")) {
                _Holder.image.setImageResource(R.drawable.ic_wife);
            } else if (model.b().equals("Winter")) {
                _Holder.image.setImageResource(R.drawable.ic_winter);
            } else if (model.b().equals("Wise")) {
                _Holder.image.setImageResource(R.drawable.ic_wise);
            } else if (model.b().equals("Women")) {
                _Holder.image.setImageResource(R.drawable.ic_women);
            } else if (model.b().equals("Work")) {
                _Holder.image.setImageResource(R.drawable.ic_work);
            } else if (model.b().equals("Funny")) {
                _Holder.image.setImageResource(R.drawable.ic_funny);
            } else if (model.b().equals("Girlish")) {
                _Holder.image.setImageResource(R.drawable.ic_women);
            } else if (model.b().equals("Love Shayari")) {
                _Holder.image.setImageResource(R.drawable.ic_love_shayari);
            } else if (model.b().equals("One Liner Status")) {
                _Holder.image.setImageResource(R.drawable.ic_one_line_status);
            } else if (model.b().equals("Chutkule")) {
                _Holder.image.setImageResource(R.drawable.ic_chutkule);
            } else if (model.b().equals("Friendship")) {
                _Holder.image.setImageResource(R.drawable.ic_friend);
            } else if (model.b().equals("Girly")) {
                _Holder.image.setImageResource(R.drawable.ic_women);
            } else if (model.b().equals("Religious")) {
                _Holder.image.setImageResource(R.drawable.ic_religious);
            } else if (model.b().equals("Rude")) {
                _Holder.image.setImageResource(R.drawable.ic_rude);
            } else if (model.b().equals("Breakup")) {
                _Holder.image.setImageResource(R.drawable.ic_breakup);
            } else if (model.b().equals("Cinema")) {
                _Holder.image.setImageResource(R.drawable.ic_cinema);
            } else if (model.b().equals("Couples")) {
                _Holder.image.setImageResource(R.drawable.ic_wife);
            } else if (model.b().equals("Father")) {
                _Holder.image.setImageResource(R.drawable.ic_father_day);
            } else if (model.b().equals("Festival")) {
                _Holder.image.setImageResource(R.drawable.ic_festival);
            } else if (model.b().equals("Famous People")) {
                _Holder.image.setImageResource(R.drawable.ic_famous_people);
            } else if (model.b().equals("General")) {
                _Holder.image.setImageResource(R.drawable.ic_general);
            } else if (model.b().equals("Wishes")) {
                _Holder.image.setImageResource(R.drawable.ic_wishes);
            } else if (model.b().equals("Bewafa")) {
                _Holder.image.setImageResource(R.drawable.ic_love);
            } else if (model.b().equals("Dard")) {
                _Holder.image.setImageResource(R.drawable.ic_pain);
            } else if (model.b().equals("Dosti")) {
                _Holder.image.setImageResource(R.drawable.ic_friend);
            } else if (model.b().equals("Din Visesh")) {
                _Holder.image.setImageResource(R.drawable.ic_wishes);
            } else if (model.b().equals("Ghayal Dil")) {
                _Holder.image.setImageResource(R.drawable.ic_hate_you);
            } else if (model.b().equals("Judai")) {
                _Holder.image.setImageResource(R.drawable.ic_breakup);
            } else if (model.b().equals("Jindagi")) {
                _Holder.image.setImageResource(R.drawable.ic_life);
            } else if (model.b().equals("Narajgi")) {
                _Holder.image.setImageResource(R.drawable.ic_hurt);
            } else if (model.b().equals("Prem")) {
                _Holder.image.setImageResource(R.drawable.ic_love);
            } else if (model.b().equals("Prernadayi")) {
                _Holder.image.setImageResource(R.drawable.ic_motivational);
            } else if (model.b().equals("Romanchak")) {
                _Holder.image.setImageResource(R.drawable.ic_romantic);
            } else if (model.b().equals("Ramuji")) {
                _Holder.image.setImageResource(R.drawable.ic_funny);
            } else if (model.b().equals("Sanbandho")) {
                _Holder.image.setImageResource(R.drawable.ic_relationship);
            } else if (model.b().equals("Subh Savar")) {
                _Holder.image.setImageResource(R.drawable.ic_good_morning);
            } else if (model.b().equals("Subh Ratri")) {
                _Holder.image.setImageResource(R.drawable.ic_good_night);
            } else if (model.b().equals("Yaad")) {
                _Holder.image.setImageResource(R.drawable.ic_miss_you);
            } else if (model.b().equals("Mother")) {
                _Holder.image.setImageResource(R.drawable.ic_mother_day);
            } else if (model.b().equals("Proverbs")) {
                _Holder.image.setImageResource(R.drawable.ic_proverbs);
            } 
            // The title is set whether or not an icon matched.
            _Holder.title.setText(model.b());

            _Holder.cardLayout.setOnClickListener(new OnStoryClickListener() {
                @Override
                public void onClick(View view) {
                    try {

                        // Every third tap shows the progress dialog and defers to ShowStoryRunnable
                        if (clickCount % 3 == 0) {
							progressDialog.show();
							// The no-argument Handler binds to the calling thread's looper.
							// onClick runs on the main thread, so the runnable runs there after
							// 1000 ms. Here `this` is the anonymous click listener, not the
							// adapter.
							new Handler().postDelayed(
							 new ShowStoryRunnable(this, position), 1000);
						} else {
							// The direct branch on taps 1, 2, 4, 5 and so on. Only the id extra is
							// passed, read from the item at the captured position.
							activity.startActivity(new Intent(activity,
							StoryViewActivity.class).putExtra("id",
							items.get(position).a()));
						}
						// Incremented after the branch, so the modulo test above always sees the
						// count from before this tap. If anything above throws, this line is
						// skipped and the count stays the same.
						clickCount++;
						// The preference key and the file name are the same string resource.
						// apply() writes asynchronously, and the in-memory clickCount is what the
						// next tap actually reads.
						prefs.edit().putInt(
						activity.getString(R.string.preference_file_key),
						clickCount).apply();
						
                    } catch (Exception e) {
                        // Any failure during the tap is printed and ignored. The tap simply does
                        // nothing visible, with no retry.
                        e.printStackTrace();
                    }
                }
            });

        }

    }

 	/**
 	 * This throws if the list given to the constructor was null.
 	 */
 	@Override
    public int getItemCount() {
        return items.size();  
    }

    /**
     * A category card's click listener. ShowStoryRunnable reaches this adapter through outer.
     */
    public abstract class OnStoryClickListener implements View.OnClickListener {
        public final StoryListAdapter outer = StoryListAdapter.this;
    }

    /**
     * This is an inner class, so each holder keeps a reference to the adapter. The view ids must
     * exist in row_cate with these exact widget types, or the casts below fail when the holder is
     * created.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public RelativeLayout cardLayout;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.ivCat);
            title = (TextView) itemView.findViewById(R.id.tvLatest);
            cardLayout = (RelativeLayout) itemView.findViewById(R.id.cvCart);
        }
    }


}
