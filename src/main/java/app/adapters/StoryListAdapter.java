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

            CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;

            // Load the Facebook interstitial ad
            
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(this.adListener).build());

            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Show Ads...");

            // Titles are matched with case-sensitive equals and the first match wins. If b()
            // returns null, this line throws outside any try block. An unmatched title leaves the
            // image untouched, so a recycled holder keeps the previous row's icon (or the layout
            // default).
            if (model.b().equals("Angry")) {
                categoryHolder.image.setImageResource(R.drawable.ic_angry);
            } else if (model.b().equals("Alone")) {
                categoryHolder.image.setImageResource(R.drawable.ic_alone);
            } else if (model.b().equals("Anniversary")) {
                categoryHolder.image.setImageResource(R.drawable.ic_anniversary);
            } else if (model.b().equals("Attitude")) {
                categoryHolder.image.setImageResource(R.drawable.ic_attitude);
            } else if (model.b().equals("Awesome")) {
                categoryHolder.image.setImageResource(R.drawable.ic_awesome);
            } else if (model.b().equals("Awkward Moment")) {
                categoryHolder.image.setImageResource(R.drawable.ic_awkward_moment);
            } else if (model.b().equals("Best")) {
                categoryHolder.image.setImageResource(R.drawable.ic_best);
            } else if (model.b().equals("Beautiful")) {
                categoryHolder.image.setImageResource(R.drawable.ic_beautiful);
            } else if (model.b().equals("Break Up")) {
                categoryHolder.image.setImageResource(R.drawable.ic_break);
            } else if (model.b().equals("Beard")) {
                categoryHolder.image.setImageResource(R.drawable.ic_beard);
            } else if (model.b().equals("Bike")) {
                categoryHolder.image.setImageResource(R.drawable.ic_bike);
            } else if (model.b().equals("Birthday")) {
                categoryHolder.image.setImageResource(R.drawable.ic_birthday);
            } else if (model.b().equals("Brother")) {
                categoryHolder.image.setImageResource(R.drawable.ic_brother);
            } else if (model.b().equals("Busy")) {
                categoryHolder.image.setImageResource(R.drawable.ic_busy);
            } else if (model.b().equals("Cheat")) {
                categoryHolder.image.setImageResource(R.drawable.ic_cheat);
            } else if (model.b().equals("Childhood")) {
                categoryHolder.image.setImageResource(R.drawable.ic_childhood);
            } else if (model.b().equals("Clever")) {
                categoryHolder.image.setImageResource(R.drawable.ic_clever);
            } else if (model.b().equals("Collage")) {
                categoryHolder.image.setImageResource(R.drawable.ic_collage);
            } else if (model.b().equals("Cool")) {
                categoryHolder.image.setImageResource(R.drawable.ic_cool);
            } else if (model.b().equals("Creative")) {
                categoryHolder.image.setImageResource(R.drawable.ic_creative);
            } else if (model.b().equals("Cute")) {
                categoryHolder.image.setImageResource(R.drawable.ic_cute);
            } else if (model.b().equals("Dance")) {
                categoryHolder.image.setImageResource(R.drawable.ic_dance);
            } else if (model.b().equals("Emotional")) {
                categoryHolder.image.setImageResource(R.drawable.ic_emotional);
            } else if (model.b().equals("Exam")) {
                categoryHolder.image.setImageResource(R.drawable.ic_exam);
            } else if (model.b().equals("Facebook")) {
                categoryHolder.image.setImageResource(R.drawable.ic_facebook);
            } else if (model.b().equals("Family")) {
                categoryHolder.image.setImageResource(R.drawable.ic_family);
            } else if (model.b().equals("Flirt")) {
                categoryHolder.image.setImageResource(R.drawable.ic_flirt);
            } else if (model.b().equals("Food")) {
                categoryHolder.image.setImageResource(R.drawable.ic_food);
            } else if (model.b().equals("Forgiveness")) {
                categoryHolder.image.setImageResource(R.drawable.ic_forgiveness);
            } else if (model.b().equals("Fitness")) {
                categoryHolder.image.setImageResource(R.drawable.ic_fitness);
            } else if (model.b().equals("Father’s day")) {
                categoryHolder.image.setImageResource(R.drawable.ic_father_day);
            } else if (model.b().equals("God")) {
                categoryHolder.image.setImageResource(R.drawable.ic_god);
            } else if (model.b().equals("Good Morning")) {
                categoryHolder.image.setImageResource(R.drawable.ic_good_morning);
            } else if (model.b().equals("Good Night")) {
                categoryHolder.image.setImageResource(R.drawable.ic_good_night);
            } else if (model.b().equals("Gym")) {
                categoryHolder.image.setImageResource(R.drawable.ic_gym);
            } else if (model.b().equals("Hurt")) {
                categoryHolder.image.setImageResource(R.drawable.ic_hurt);
            } else if (model.b().equals("Heartbreak")) {
                categoryHolder.image.setImageResource(R.drawable.ic_heartbreak);
            } else if (model.b().equals("Happiness")) {
                categoryHolder.image.setImageResource(R.drawable.ic_happiness);
            } else if (model.b().equals("Heart Touching")) {
                categoryHolder.image.setImageResource(R.drawable.ic_heart_touching);
            } else if (model.b().equals("Hate you")) {
                categoryHolder.image.setImageResource(R.drawable.ic_hate_you);
            } else if (model.b().equals("Husband")) {
                categoryHolder.image.setImageResource(R.drawable.ic_husband);
            } else if (model.b().equals("Inspirational")) {
                categoryHolder.image.setImageResource(R.drawable.ic_inspirational);
            } else if (model.b().equals("Insult")) {
                categoryHolder.image.setImageResource(R.drawable.ic_insult);
            } else if (model.b().equals("Jealous")) {
                categoryHolder.image.setImageResource(R.drawable.ic_jealous);
            } else if (model.b().equals("Kids")) {
                categoryHolder.image.setImageResource(R.drawable.ic_kids);
            } else if (model.b().equals("Kiss")) {
                categoryHolder.image.setImageResource(R.drawable.ic_kiss);
            } else if (model.b().equals("Hindi")) {
                categoryHolder.image.setImageResource(R.drawable.ic_hindi);
            } else if (model.b().equals("Home")) {
                categoryHolder.image.setImageResource(R.drawable.ic_home);
            } else if (model.b().equals("Hot")) {
                categoryHolder.image.setImageResource(R.drawable.ic_hot);
            } else if (model.b().equals("Life")) {
                categoryHolder.image.setImageResource(R.drawable.ic_life);
            } else if (model.b().equals("Lonely")) {
                categoryHolder.image.setImageResource(R.drawable.ic_lonely);
            } else if (model.b().equals("Love")) {
                categoryHolder.image.setImageResource(R.drawable.ic_love);
            } else if (model.b().equals("Marriage")) {
                categoryHolder.image.setImageResource(R.drawable.ic_marriage);
            } else if (model.b().equals("Miss you")) {
                categoryHolder.image.setImageResource(R.drawable.ic_miss_you);
            } else if (model.b().equals("Moving On")) {
                categoryHolder.image.setImageResource(R.drawable.ic_moving_on);
            } else if (model.b().equals("Mother’s day")) {
                categoryHolder.image.setImageResource(R.drawable.ic_mother_day);
            } else if (model.b().equals("Men")) {
                categoryHolder.image.setImageResource(R.drawable.ic_men);
            } else if (model.b().equals("Monday")) {
                categoryHolder.image.setImageResource(R.drawable.ic_monday);
            } else if (model.b().equals("Motivational")) {
                categoryHolder.image.setImageResource(R.drawable.ic_motivational);
            } else if (model.b().equals("Music")) {
                categoryHolder.image.setImageResource(R.drawable.ic_music);
            } else if (model.b().equals("Naughty")) {
                categoryHolder.image.setImageResource(R.drawable.ic_naughty);
            } else if (model.b().equals("Party")) {
                categoryHolder.image.setImageResource(R.drawable.ic_party);
            } else if (model.b().equals("Parents")) {
                categoryHolder.image.setImageResource(R.drawable.ic_parents);
            } else if (model.b().equals("Pets")) {
                categoryHolder.image.setImageResource(R.drawable.ic_pets);
            } else if (model.b().equals("Punjabi")) {
                categoryHolder.image.setImageResource(R.drawable.ic_punjabi);
            } else if (model.b().equals("Pain")) {
                categoryHolder.image.setImageResource(R.drawable.ic_pain);
            } else if (model.b().equals("Quotes")) {
                categoryHolder.image.setImageResource(R.drawable.ic_quotes);
            } else if (model.b().equals("Friend")) {
                categoryHolder.image.setImageResource(R.drawable.ic_friend);
            } else if (model.b().equals("Romantic")) {
                categoryHolder.image.setImageResource(R.drawable.ic_romantic);
            } else if (model.b().equals("Rain")) {
                categoryHolder.image.setImageResource(R.drawable.ic_rain);
            } else if (model.b().equals("Relationship")) {
                categoryHolder.image.setImageResource(R.drawable.ic_relationship);
            } else if (model.b().equals("Sad")) {
                categoryHolder.image.setImageResource(R.drawable.ic_sad);
            } else if (model.b().equals("School")) {
                categoryHolder.image.setImageResource(R.drawable.ic_school);
            } else if (model.b().equals("Selfie")) {
                categoryHolder.image.setImageResource(R.drawable.ic_selfie);
            } else if (model.b().equals("Success")) {
                categoryHolder.image.setImageResource(R.drawable.ic_success);
            } else if (model.b().equals("Shopping")) {
                categoryHolder.image.setImageResource(R.drawable.ic_shopping);
            } else if (model.b().equals("Sick")) {
                categoryHolder.image.setImageResource(R.drawable.ic_sick);
            } else if (model.b().equals("Single")) {
                categoryHolder.image.setImageResource(R.drawable.ic_single);
            } else if (model.b().equals("Sister")) {
                categoryHolder.image.setImageResource(R.drawable.ic_sister);
            } else if (model.b().equals("Smart")) {
                categoryHolder.image.setImageResource(R.drawable.ic_smart);
            } else if (model.b().equals("Smile")) {
                categoryHolder.image.setImageResource(R.drawable.ic_smile);
            } else if (model.b().equals("Sorry")) {
                categoryHolder.image.setImageResource(R.drawable.ic_sorry);
            } else if (model.b().equals("Summer")) {
                categoryHolder.image.setImageResource(R.drawable.ic_summer);
            } else if (model.b().equals("Sunday")) {
                categoryHolder.image.setImageResource(R.drawable.ic_sunday);
            } else if (model.b().equals("Sweet")) {
                categoryHolder.image.setImageResource(R.drawable.ic_sweet);
            } else if (model.b().equals("Thank You")) {
                categoryHolder.image.setImageResource(R.drawable.ic_thank_you);
            } else if (model.b().equals("Travel")) {
                categoryHolder.image.setImageResource(R.drawable.ic_travel);
            } else if (model.b().equals("Tears")) {
                categoryHolder.image.setImageResource(R.drawable.ic_tears);
            } else if (model.b().equals("Technology")) {
                categoryHolder.image.setImageResource(R.drawable.ic_technology);
            } else if (model.b().equals("Though")) {
                categoryHolder.image.setImageResource(R.drawable.ic_though);
            } else if (model.b().equals("Tired")) {
                categoryHolder.image.setImageResource(R.drawable.ic_tired);
            } else if (model.b().equals("True")) {
                categoryHolder.image.setImageResource(R.drawable.ic_true);
            } else if (model.b().equals("Trust")) {
                categoryHolder.image.setImageResource(R.drawable.ic_trust);
            } else if (model.b().equals("Unique")) {
                categoryHolder.image.setImageResource(R.drawable.ic_unique);
            } else if (model.b().equals("Whatsapp")) {
                categoryHolder.image.setImageResource(R.drawable.ic_whatsapp);
            } else if (model.b().equals("Weekend")) {
                categoryHolder.image.setImageResource(R.drawable.ic_weekend);
            } else if (model.b().equals("Wife")) {
                categoryHolder.image.setImageResource(R.drawable.ic_wife);
            } else if (model.b().equals("Winter")) {
                categoryHolder.image.setImageResource(R.drawable.ic_winter);
            } else if (model.b().equals("Wise")) {
                categoryHolder.image.setImageResource(R.drawable.ic_wise);
            } else if (model.b().equals("Women")) {
                categoryHolder.image.setImageResource(R.drawable.ic_women);
            } else if (model.b().equals("Work")) {
                categoryHolder.image.setImageResource(R.drawable.ic_work);
            } else if (model.b().equals("Funny")) {
                categoryHolder.image.setImageResource(R.drawable.ic_funny);
            } else if (model.b().equals("Girlish")) {
                categoryHolder.image.setImageResource(R.drawable.ic_women);
            } else if (model.b().equals("Love Shayari")) {
                categoryHolder.image.setImageResource(R.drawable.ic_love_shayari);
            } else if (model.b().equals("One Liner Status")) {
                categoryHolder.image.setImageResource(R.drawable.ic_one_line_status);
            } else if (model.b().equals("Chutkule")) {
                categoryHolder.image.setImageResource(R.drawable.ic_chutkule);
            } else if (model.b().equals("Friendship")) {
                categoryHolder.image.setImageResource(R.drawable.ic_friend);
            } else if (model.b().equals("Girly")) {
                categoryHolder.image.setImageResource(R.drawable.ic_women);
            } else if (model.b().equals("Religious")) {
                categoryHolder.image.setImageResource(R.drawable.ic_religious);
            } else if (model.b().equals("Rude")) {
                categoryHolder.image.setImageResource(R.drawable.ic_rude);
            } else if (model.b().equals("Breakup")) {
                categoryHolder.image.setImageResource(R.drawable.ic_breakup);
            } else if (model.b().equals("Cinema")) {
                categoryHolder.image.setImageResource(R.drawable.ic_cinema);
            } else if (model.b().equals("Couples")) {
                categoryHolder.image.setImageResource(R.drawable.ic_wife);
            } else if (model.b().equals("Father")) {
                categoryHolder.image.setImageResource(R.drawable.ic_father_day);
            } else if (model.b().equals("Festival")) {
                categoryHolder.image.setImageResource(R.drawable.ic_festival);
            } else if (model.b().equals("Famous People")) {
                categoryHolder.image.setImageResource(R.drawable.ic_famous_people);
            } else if (model.b().equals("General")) {
                categoryHolder.image.setImageResource(R.drawable.ic_general);
            } else if (model.b().equals("Wishes")) {
                categoryHolder.image.setImageResource(R.drawable.ic_wishes);
            } else if (model.b().equals("Bewafa")) {
                categoryHolder.image.setImageResource(R.drawable.ic_love);
            } else if (model.b().equals("Dard")) {
                categoryHolder.image.setImageResource(R.drawable.ic_pain);
            } else if (model.b().equals("Dosti")) {
                categoryHolder.image.setImageResource(R.drawable.ic_friend);
            } else if (model.b().equals("Din Visesh")) {
                categoryHolder.image.setImageResource(R.drawable.ic_wishes);
            } else if (model.b().equals("Ghayal Dil")) {
                categoryHolder.image.setImageResource(R.drawable.ic_hate_you);
            } else if (model.b().equals("Judai")) {
                categoryHolder.image.setImageResource(R.drawable.ic_breakup);
            } else if (model.b().equals("Jindagi")) {
                categoryHolder.image.setImageResource(R.drawable.ic_life);
            } else if (model.b().equals("Narajgi")) {
                categoryHolder.image.setImageResource(R.drawable.ic_hurt);
            } else if (model.b().equals("Prem")) {
                categoryHolder.image.setImageResource(R.drawable.ic_love);
            } else if (model.b().equals("Prernadayi")) {
                categoryHolder.image.setImageResource(R.drawable.ic_motivational);
            } else if (model.b().equals("Romanchak")) {
                categoryHolder.image.setImageResource(R.drawable.ic_romantic);
            } else if (model.b().equals("Ramuji")) {
                categoryHolder.image.setImageResource(R.drawable.ic_funny);
            } else if (model.b().equals("Sanbandho")) {
                categoryHolder.image.setImageResource(R.drawable.ic_relationship);
            } else if (model.b().equals("Subh Savar")) {
                categoryHolder.image.setImageResource(R.drawable.ic_good_morning);
            } else if (model.b().equals("Subh Ratri")) {
                categoryHolder.image.setImageResource(R.drawable.ic_good_night);
            } else if (model.b().equals("Yaad")) {
                categoryHolder.image.setImageResource(R.drawable.ic_miss_you);
            } else if (model.b().equals("Mother")) {
                categoryHolder.image.setImageResource(R.drawable.ic_mother_day);
            } else if (model.b().equals("Proverbs")) {
                categoryHolder.image.setImageResource(R.drawable.ic_proverbs);
            } 
            // The title is set whether or not an icon matched.
            categoryHolder.title.setText(model.b());

            categoryHolder.cardLayout.setOnClickListener(new OnStoryClickListener() {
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
     * exist in row_cate with these exact widget types, or the lookups below fail when the holder is
     * created.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public RelativeLayout cardLayout;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivCat);
            title = itemView.findViewById(R.id.tvLatest);
            cardLayout = itemView.findViewById(R.id.cvCart);
        }
    }


}
