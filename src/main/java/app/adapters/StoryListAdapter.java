/*
 * Shows story categories in a RecyclerView and puts interstitial ads in front of some taps on the
 * rows. The constructor keeps the activity and the list, and it prepares a Facebook interstitial
 * paired with an AdErrorReloadListener. Each bind reloads that ad, builds a new progress dialog,
 * sets the row's icon and title, and attaches a new click listener. All rows share one clickCount:
 * when it is a multiple of three, the dialog shows and ShowStoryRunnable runs a second later;
 * otherwise StoryViewActivity opens at once, and the count is then saved to SharedPreferences.
 * loadGoogleInterstitial separately requests a Google interstitial and passes the adapter to
 * InterstitialLoadCallback.
 */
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
 * text, and a tappable card that opens StoryViewActivity with the item's getId() value as the "id"
 * extra. The list passed in is kept as is, so later changes to it appear only after a notify call.
 */
public class StoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialLoader;

    /**
     * Tap counter shared by every row of this adapter. It starts at 0 for each new instance by
     * Java's field default, so the first tap after construction always takes the dialog branch.
     */
    public int clickCount;
	/**
	 * Reassigned on every bind; the click listener reads this field when the tap happens.
	 */
	public SharedPreferences prefs;

    /**
     * Created in the constructor but not loaded there; each call to onBindViewHolder starts a new
     * load with adListener attached.
     */
    public InterstitialAd interstitialAd;
    /**
     * Built around this adapter, so its callbacks can reach the adapter's fields. The same
     * instance is attached to every load request.
     */
    public InterstitialAdListener adListener;
    

    /**
     * The single context for inflation, string and preference lookups, the progress dialog and
     * starting StoryViewActivity.
     */
    public Activity activity;

    public LayoutInflater inflater;
    
    /**
     * The list instance passed to the constructor, not a copy. getItemCount and the click handler
     * both read it live, so the click handler reads whatever sits at the stored index when the tap
     * occurs.
     */
    public ArrayList<StoryCategoryItem> items;
    /**
     * Replaced on every bind, and the click listener reads the field, not a local. A tap therefore
     * shows the dialog created by the most recent bind, which may belong to a different row.
     */
    public ProgressDialog progressDialog;

    /**
     * Fields are set first and adListener is created last, so the listener receives an adapter
     * whose inflater, items, activity and interstitialAd are already assigned.
     */
    public StoryListAdapter(Activity activity, ArrayList<StoryCategoryItem> items) {
        this.inflater = LayoutInflater.from(activity);
        this.items = items;
        this.activity = activity;

        // The placement id comes from a string resource, so a different id needs only a resource
        // change.
        this.interstitialAd = new InterstitialAd(activity, activity.getString(R.string.S_Home_interstitialAd));
        this.adListener = new AdErrorReloadListener(this);

    }

    /**
     * Static and given the adapter explicitly; it builds a plain AdRequest with no extras and
     * starts an asynchronous load through the Google Mobile Ads library. The result goes to
     * InterstitialLoadCallback, which receives the same adapter, not to this method, so the caller
     * gets nothing back.
     */
    public static void loadGoogleInterstitial(StoryListAdapter adapter){
        // A builder with no options set, so the request carries only library defaults.
        final com.google.android.gms.ads.AdRequest.Builder adRequestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
        com.google.android.gms.ads.AdRequest adRequest = adRequestBuilder.build();
        // The activity serves both as the load context and as the source of the ad unit id string.
        Activity activity = adapter.activity;
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, activity.getString(R.string.Google_Interstitial), adRequest,
            new InterstitialLoadCallback(adapter));
    }

    /**
     * Every row uses the same view type, so onCreateViewHolder always inflates row_cate, and the
     * instanceof check in onBindViewHolder always passes for holders built here.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView, while the RecyclerView keeps control of attaching the view itself.
        return new CategoryViewHolder(inflater.inflate(R.layout.row_cate, parent, false));
    }


    /**
     * Runs for every row that scrolls into view. Besides filling the row, each call also starts an
     * interstitial load and replaces prefs and progressDialog on the adapter.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        
        // Holders come only from onCreateViewHolder, so this is always true here; a holder of any
        // other type would be left unbound with no error.
        if (holder instanceof CategoryViewHolder) {
        	// Android returns the same SharedPreferences instance for the same name within a
        	// process, so repeating this on each bind yields the same object each time.
        	prefs = activity.getSharedPreferences(
			activity.getString(R.string.preference_file_key), Context.MODE_PRIVATE);

			
            // Throws IndexOutOfBoundsException if position is outside the current list, for
            // example when the list shrank without a notify call.
            final StoryCategoryItem model = items.get(position);

            // The cast is safe only because of the instanceof check above.
            CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;

            // Load the Facebook interstitial ad
            
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(this.adListener).build());

            // A new dialog on every bind, owned by the activity; only the latest one stays
            // reachable through the field.
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Show Ads...");

            // Titles are matched with case-sensitive equals and the first match wins. If getTitle()
            // returns null, this line throws outside any try block. An unmatched title leaves the
            // image untouched, so a recycled holder keeps the previous row's icon (or the layout
            // default).
            if (model.getTitle().equals("Angry")) {
                // Each branch calls getTitle() again, so the title must stay the same across these
                // calls for the chain to pick one branch.
                categoryHolder.image.setImageResource(R.drawable.ic_angry);
            } else if (model.getTitle().equals("Alone")) {
                categoryHolder.image.setImageResource(R.drawable.ic_alone);
            } else if (model.getTitle().equals("Anniversary")) {
                categoryHolder.image.setImageResource(R.drawable.ic_anniversary);
            } else if (model.getTitle().equals("Attitude")) {
                categoryHolder.image.setImageResource(R.drawable.ic_attitude);
            } else if (model.getTitle().equals("Awesome")) {
                categoryHolder.image.setImageResource(R.drawable.ic_awesome);
            } else if (model.getTitle().equals("Awkward Moment")) {
                categoryHolder.image.setImageResource(R.drawable.ic_awkward_moment);
            } else if (model.getTitle().equals("Best")) {
                categoryHolder.image.setImageResource(R.drawable.ic_best);
            } else if (model.getTitle().equals("Beautiful")) {
                categoryHolder.image.setImageResource(R.drawable.ic_beautiful);
            } else if (model.getTitle().equals("Break Up")) {
                // "Break Up" and "Breakup" further down are separate titles that map to different
                // drawables, ic_break and ic_breakup.
                categoryHolder.image.setImageResource(R.drawable.ic_break);
            } else if (model.getTitle().equals("Beard")) {
                categoryHolder.image.setImageResource(R.drawable.ic_beard);
            } else if (model.getTitle().equals("Bike")) {
                categoryHolder.image.setImageResource(R.drawable.ic_bike);
            } else if (model.getTitle().equals("Birthday")) {
                categoryHolder.image.setImageResource(R.drawable.ic_birthday);
            } else if (model.getTitle().equals("Brother")) {
                categoryHolder.image.setImageResource(R.drawable.ic_brother);
            } else if (model.getTitle().equals("Busy")) {
                categoryHolder.image.setImageResource(R.drawable.ic_busy);
            } else if (model.getTitle().equals("Cheat")) {
                categoryHolder.image.setImageResource(R.drawable.ic_cheat);
            } else if (model.getTitle().equals("Childhood")) {
                categoryHolder.image.setImageResource(R.drawable.ic_childhood);
            } else if (model.getTitle().equals("Clever")) {
                categoryHolder.image.setImageResource(R.drawable.ic_clever);
            } else if (model.getTitle().equals("Collage")) {
                categoryHolder.image.setImageResource(R.drawable.ic_collage);
            } else if (model.getTitle().equals("Cool")) {
                categoryHolder.image.setImageResource(R.drawable.ic_cool);
            } else if (model.getTitle().equals("Creative")) {
                categoryHolder.image.setImageResource(R.drawable.ic_creative);
            } else if (model.getTitle().equals("Cute")) {
                categoryHolder.image.setImageResource(R.drawable.ic_cute);
            } else if (model.getTitle().equals("Dance")) {
                categoryHolder.image.setImageResource(R.drawable.ic_dance);
            } else if (model.getTitle().equals("Emotional")) {
                categoryHolder.image.setImageResource(R.drawable.ic_emotional);
            } else if (model.getTitle().equals("Exam")) {
                categoryHolder.image.setImageResource(R.drawable.ic_exam);
            } else if (model.getTitle().equals("Facebook")) {
                categoryHolder.image.setImageResource(R.drawable.ic_facebook);
            } else if (model.getTitle().equals("Family")) {
                categoryHolder.image.setImageResource(R.drawable.ic_family);
            } else if (model.getTitle().equals("Flirt")) {
                categoryHolder.image.setImageResource(R.drawable.ic_flirt);
            } else if (model.getTitle().equals("Food")) {
                categoryHolder.image.setImageResource(R.drawable.ic_food);
            } else if (model.getTitle().equals("Forgiveness")) {
                categoryHolder.image.setImageResource(R.drawable.ic_forgiveness);
            } else if (model.getTitle().equals("Fitness")) {
                categoryHolder.image.setImageResource(R.drawable.ic_fitness);
            } else if (model.getTitle().equals("Father’s day")) {
                // The title uses a typographic right single quote, not the ASCII apostrophe, so
                // "Father's day" typed with a plain apostrophe falls through to the end of the
                // chain with no icon set.
                categoryHolder.image.setImageResource(R.drawable.ic_father_day);
            } else if (model.getTitle().equals("God")) {
                categoryHolder.image.setImageResource(R.drawable.ic_god);
            } else if (model.getTitle().equals("Good Morning")) {
                categoryHolder.image.setImageResource(R.drawable.ic_good_morning);
            } else if (model.getTitle().equals("Good Night")) {
                categoryHolder.image.setImageResource(R.drawable.ic_good_night);
            } else if (model.getTitle().equals("Gym")) {
                categoryHolder.image.setImageResource(R.drawable.ic_gym);
            } else if (model.getTitle().equals("Hurt")) {
                categoryHolder.image.setImageResource(R.drawable.ic_hurt);
            } else if (model.getTitle().equals("Heartbreak")) {
                categoryHolder.image.setImageResource(R.drawable.ic_heartbreak);
            } else if (model.getTitle().equals("Happiness")) {
                categoryHolder.image.setImageResource(R.drawable.ic_happiness);
            } else if (model.getTitle().equals("Heart Touching")) {
                categoryHolder.image.setImageResource(R.drawable.ic_heart_touching);
            } else if (model.getTitle().equals("Hate you")) {
                categoryHolder.image.setImageResource(R.drawable.ic_hate_you);
            } else if (model.getTitle().equals("Husband")) {
                categoryHolder.image.setImageResource(R.drawable.ic_husband);
            } else if (model.getTitle().equals("Inspirational")) {
                categoryHolder.image.setImageResource(R.drawable.ic_inspirational);
            } else if (model.getTitle().equals("Insult")) {
                categoryHolder.image.setImageResource(R.drawable.ic_insult);
            } else if (model.getTitle().equals("Jealous")) {
                categoryHolder.image.setImageResource(R.drawable.ic_jealous);
            } else if (model.getTitle().equals("Kids")) {
                categoryHolder.image.setImageResource(R.drawable.ic_kids);
            } else if (model.getTitle().equals("Kiss")) {
                categoryHolder.image.setImageResource(R.drawable.ic_kiss);
            } else if (model.getTitle().equals("Hindi")) {
                categoryHolder.image.setImageResource(R.drawable.ic_hindi);
            } else if (model.getTitle().equals("Home")) {
                categoryHolder.image.setImageResource(R.drawable.ic_home);
            } else if (model.getTitle().equals("Hot")) {
                categoryHolder.image.setImageResource(R.drawable.ic_hot);
            } else if (model.getTitle().equals("Life")) {
                categoryHolder.image.setImageResource(R.drawable.ic_life);
            } else if (model.getTitle().equals("Lonely")) {
                categoryHolder.image.setImageResource(R.drawable.ic_lonely);
            } else if (model.getTitle().equals("Love")) {
                categoryHolder.image.setImageResource(R.drawable.ic_love);
            } else if (model.getTitle().equals("Marriage")) {
                categoryHolder.image.setImageResource(R.drawable.ic_marriage);
            } else if (model.getTitle().equals("Miss you")) {
                categoryHolder.image.setImageResource(R.drawable.ic_miss_you);
            } else if (model.getTitle().equals("Moving On")) {
                categoryHolder.image.setImageResource(R.drawable.ic_moving_on);
            } else if (model.getTitle().equals("Mother’s day")) {
                // Same quote rule as the Father's day title: only the typographic apostrophe
                // matches here.
                categoryHolder.image.setImageResource(R.drawable.ic_mother_day);
            } else if (model.getTitle().equals("Men")) {
                categoryHolder.image.setImageResource(R.drawable.ic_men);
            } else if (model.getTitle().equals("Monday")) {
                categoryHolder.image.setImageResource(R.drawable.ic_monday);
            } else if (model.getTitle().equals("Motivational")) {
                categoryHolder.image.setImageResource(R.drawable.ic_motivational);
            } else if (model.getTitle().equals("Music")) {
                categoryHolder.image.setImageResource(R.drawable.ic_music);
            } else if (model.getTitle().equals("Naughty")) {
                categoryHolder.image.setImageResource(R.drawable.ic_naughty);
            } else if (model.getTitle().equals("Party")) {
                categoryHolder.image.setImageResource(R.drawable.ic_party);
            } else if (model.getTitle().equals("Parents")) {
                categoryHolder.image.setImageResource(R.drawable.ic_parents);
            } else if (model.getTitle().equals("Pets")) {
                categoryHolder.image.setImageResource(R.drawable.ic_pets);
            } else if (model.getTitle().equals("Punjabi")) {
                categoryHolder.image.setImageResource(R.drawable.ic_punjabi);
            } else if (model.getTitle().equals("Pain")) {
                categoryHolder.image.setImageResource(R.drawable.ic_pain);
            } else if (model.getTitle().equals("Quotes")) {
                categoryHolder.image.setImageResource(R.drawable.ic_quotes);
            } else if (model.getTitle().equals("Friend")) {
                // ic_friend is reused below by "Friendship" and "Dosti", so several titles can
                // share one drawable.
                categoryHolder.image.setImageResource(R.drawable.ic_friend);
            } else if (model.getTitle().equals("Romantic")) {
                categoryHolder.image.setImageResource(R.drawable.ic_romantic);
            } else if (model.getTitle().equals("Rain")) {
                categoryHolder.image.setImageResource(R.drawable.ic_rain);
            } else if (model.getTitle().equals("Relationship")) {
                categoryHolder.image.setImageResource(R.drawable.ic_relationship);
            } else if (model.getTitle().equals("Sad")) {
                categoryHolder.image.setImageResource(R.drawable.ic_sad);
            } else if (model.getTitle().equals("School")) {
                categoryHolder.image.setImageResource(R.drawable.ic_school);
            } else if (model.getTitle().equals("Selfie")) {
                categoryHolder.image.setImageResource(R.drawable.ic_selfie);
            } else if (model.getTitle().equals("Success")) {
                categoryHolder.image.setImageResource(R.drawable.ic_success);
            } else if (model.getTitle().equals("Shopping")) {
                categoryHolder.image.setImageResource(R.drawable.ic_shopping);
            } else if (model.getTitle().equals("Sick")) {
                categoryHolder.image.setImageResource(R.drawable.ic_sick);
            } else if (model.getTitle().equals("Single")) {
                categoryHolder.image.setImageResource(R.drawable.ic_single);
            } else if (model.getTitle().equals("Sister")) {
                categoryHolder.image.setImageResource(R.drawable.ic_sister);
            } else if (model.getTitle().equals("Smart")) {
                categoryHolder.image.setImageResource(R.drawable.ic_smart);
            } else if (model.getTitle().equals("Smile")) {
                categoryHolder.image.setImageResource(R.drawable.ic_smile);
            } else if (model.getTitle().equals("Sorry")) {
                categoryHolder.image.setImageResource(R.drawable.ic_sorry);
            } else if (model.getTitle().equals("Summer")) {
                categoryHolder.image.setImageResource(R.drawable.ic_summer);
            } else if (model.getTitle().equals("Sunday")) {
                categoryHolder.image.setImageResource(R.drawable.ic_sunday);
            } else if (model.getTitle().equals("Sweet")) {
                categoryHolder.image.setImageResource(R.drawable.ic_sweet);
            } else if (model.getTitle().equals("Thank You")) {
                categoryHolder.image.setImageResource(R.drawable.ic_thank_you);
            } else if (model.getTitle().equals("Travel")) {
                categoryHolder.image.setImageResource(R.drawable.ic_travel);
            } else if (model.getTitle().equals("Tears")) {
                categoryHolder.image.setImageResource(R.drawable.ic_tears);
            } else if (model.getTitle().equals("Technology")) {
                categoryHolder.image.setImageResource(R.drawable.ic_technology);
            } else if (model.getTitle().equals("Though")) {
                categoryHolder.image.setImageResource(R.drawable.ic_though);
            } else if (model.getTitle().equals("Tired")) {
                categoryHolder.image.setImageResource(R.drawable.ic_tired);
            } else if (model.getTitle().equals("True")) {
                categoryHolder.image.setImageResource(R.drawable.ic_true);
            } else if (model.getTitle().equals("Trust")) {
                categoryHolder.image.setImageResource(R.drawable.ic_trust);
            } else if (model.getTitle().equals("Unique")) {
                categoryHolder.image.setImageResource(R.drawable.ic_unique);
            } else if (model.getTitle().equals("Whatsapp")) {
                categoryHolder.image.setImageResource(R.drawable.ic_whatsapp);
            } else if (model.getTitle().equals("Weekend")) {
                categoryHolder.image.setImageResource(R.drawable.ic_weekend);
            } else if (model.getTitle().equals("Wife")) {
                categoryHolder.image.setImageResource(R.drawable.ic_wife);
            } else if (model.getTitle().equals("Winter")) {
                categoryHolder.image.setImageResource(R.drawable.ic_winter);
            } else if (model.getTitle().equals("Wise")) {
                categoryHolder.image.setImageResource(R.drawable.ic_wise);
            } else if (model.getTitle().equals("Women")) {
                categoryHolder.image.setImageResource(R.drawable.ic_women);
            } else if (model.getTitle().equals("Work")) {
                categoryHolder.image.setImageResource(R.drawable.ic_work);
            } else if (model.getTitle().equals("Funny")) {
                categoryHolder.image.setImageResource(R.drawable.ic_funny);
            } else if (model.getTitle().equals("Girlish")) {
                // Several later titles reuse earlier drawables: "Girlish" and "Girly" use
                // ic_women, "Couples" uses ic_wife, and "Father" uses ic_father_day.
                categoryHolder.image.setImageResource(R.drawable.ic_women);
            } else if (model.getTitle().equals("Love Shayari")) {
                categoryHolder.image.setImageResource(R.drawable.ic_love_shayari);
            } else if (model.getTitle().equals("One Liner Status")) {
                categoryHolder.image.setImageResource(R.drawable.ic_one_line_status);
            } else if (model.getTitle().equals("Chutkule")) {
                categoryHolder.image.setImageResource(R.drawable.ic_chutkule);
            } else if (model.getTitle().equals("Friendship")) {
                categoryHolder.image.setImageResource(R.drawable.ic_friend);
            } else if (model.getTitle().equals("Girly")) {
                categoryHolder.image.setImageResource(R.drawable.ic_women);
            } else if (model.getTitle().equals("Religious")) {
                categoryHolder.image.setImageResource(R.drawable.ic_religious);
            } else if (model.getTitle().equals("Rude")) {
                categoryHolder.image.setImageResource(R.drawable.ic_rude);
            } else if (model.getTitle().equals("Breakup")) {
                categoryHolder.image.setImageResource(R.drawable.ic_breakup);
            } else if (model.getTitle().equals("Cinema")) {
                categoryHolder.image.setImageResource(R.drawable.ic_cinema);
            } else if (model.getTitle().equals("Couples")) {
                categoryHolder.image.setImageResource(R.drawable.ic_wife);
            } else if (model.getTitle().equals("Father")) {
                categoryHolder.image.setImageResource(R.drawable.ic_father_day);
            } else if (model.getTitle().equals("Festival")) {
                categoryHolder.image.setImageResource(R.drawable.ic_festival);
            } else if (model.getTitle().equals("Famous People")) {
                categoryHolder.image.setImageResource(R.drawable.ic_famous_people);
            } else if (model.getTitle().equals("General")) {
                categoryHolder.image.setImageResource(R.drawable.ic_general);
            } else if (model.getTitle().equals("Wishes")) {
                categoryHolder.image.setImageResource(R.drawable.ic_wishes);
            } else if (model.getTitle().equals("Bewafa")) {
                // From here to "Yaad", the titles map to existing drawables; for example "Dard"
                // gets ic_pain and "Subh Savar" gets ic_good_morning.
                categoryHolder.image.setImageResource(R.drawable.ic_love);
            } else if (model.getTitle().equals("Dard")) {
                categoryHolder.image.setImageResource(R.drawable.ic_pain);
            } else if (model.getTitle().equals("Dosti")) {
                categoryHolder.image.setImageResource(R.drawable.ic_friend);
            } else if (model.getTitle().equals("Din Visesh")) {
                categoryHolder.image.setImageResource(R.drawable.ic_wishes);
            } else if (model.getTitle().equals("Ghayal Dil")) {
                categoryHolder.image.setImageResource(R.drawable.ic_hate_you);
            } else if (model.getTitle().equals("Judai")) {
                categoryHolder.image.setImageResource(R.drawable.ic_breakup);
            } else if (model.getTitle().equals("Jindagi")) {
                categoryHolder.image.setImageResource(R.drawable.ic_life);
            } else if (model.getTitle().equals("Narajgi")) {
                categoryHolder.image.setImageResource(R.drawable.ic_hurt);
            } else if (model.getTitle().equals("Prem")) {
                categoryHolder.image.setImageResource(R.drawable.ic_love);
            } else if (model.getTitle().equals("Prernadayi")) {
                categoryHolder.image.setImageResource(R.drawable.ic_motivational);
            } else if (model.getTitle().equals("Romanchak")) {
                categoryHolder.image.setImageResource(R.drawable.ic_romantic);
            } else if (model.getTitle().equals("Ramuji")) {
                categoryHolder.image.setImageResource(R.drawable.ic_funny);
            } else if (model.getTitle().equals("Sanbandho")) {
                categoryHolder.image.setImageResource(R.drawable.ic_relationship);
            } else if (model.getTitle().equals("Subh Savar")) {
                categoryHolder.image.setImageResource(R.drawable.ic_good_morning);
            } else if (model.getTitle().equals("Subh Ratri")) {
                categoryHolder.image.setImageResource(R.drawable.ic_good_night);
            } else if (model.getTitle().equals("Yaad")) {
                categoryHolder.image.setImageResource(R.drawable.ic_miss_you);
            } else if (model.getTitle().equals("Mother")) {
                categoryHolder.image.setImageResource(R.drawable.ic_mother_day);
            } else if (model.getTitle().equals("Proverbs")) {
                // Last branch; no else follows, so any other title changes nothing in the image
                // view.
                categoryHolder.image.setImageResource(R.drawable.ic_proverbs);
            } 
            // Set after the icon chain, so the text shown is always the item's own title, even
            // when no icon matched.
            categoryHolder.title.setText(model.getTitle());

            // A new listener replaces any earlier one on this card, so a recycled holder never
            // keeps the previous row's click behavior. The listener captures the bind-time
            // position, not the holder's current adapter position.
            categoryHolder.cardLayout.setOnClickListener(new OnStoryClickListener() {
                @Override
                public void onClick(View view) {
                    try {

                        // Every third tap shows the progress dialog and defers to ShowStoryRunnable
                        if (clickCount % 3 == 0) {
							// Worked trace from a fresh adapter: taps 1, 4 and 7 see counts 0, 3
							// and 6 and take this branch, while taps 2, 3, 5 and 6 see 1, 2, 4 and
							// 5 and open the story directly. Rows don't matter because the count
							// is shared.
							progressDialog.show();
							// new Handler() binds to the looper of the thread running onClick,
							// which is the UI thread. ShowStoryRunnable gets this listener, so it
							// can reach the adapter through outer, together with the captured
							// position, and runs after 1000 milliseconds.
							new Handler().postDelayed(
							 new ShowStoryRunnable(this, position), 1000);
						} else {
							// The intent carries only the "id" extra, read from the list at tap
							// time through the captured position, so StoryViewActivity must find
							// what it shows from that value alone.
							activity.startActivity(new Intent(activity,
							StoryViewActivity.class).putExtra("id",
							items.get(position).getId()));
						}
						// Runs after both branches, so every tap that doesn't throw advances the
						// count by one.
						clickCount++;
						// The key string is the same resource that names the preferences file.
						// apply() writes in the background and does not report failures, so the
						// tap is not held up by disk access.
						prefs.edit().putInt(
						activity.getString(R.string.preference_file_key),
						clickCount).apply();
						
                    } catch (Exception e) {
                        // Any exception in the tap is printed and swallowed. If it happens before
                        // the increment, clickCount stays the same, so the next tap repeats the
                        // same branch.
                        e.printStackTrace();
                    }
                }
            });

        }

    }

 	@Override
    public int getItemCount() {
        // Reads the shared list live; a null list throws here, and an empty list shows no rows.
        return items.size();  
    }

    /**
     * A category card's click listener. ShowStoryRunnable reaches this adapter through outer.
     */
    public abstract class OnStoryClickListener implements View.OnClickListener {
        /**
         * Resolves to the adapter that created the listener, so code given only the listener, such
         * as ShowStoryRunnable, can reach the adapter's activity, items and dialog.
         */
        public final StoryListAdapter outer = StoryListAdapter.this;
    }

    /**
     * This is an inner class, so each holder keeps a reference to the adapter. The view ids must
     * exist in row_cate with these exact widget types, or the lookups below fail when the holder is
     * created.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Its drawable is set only when the title matches a branch in onBindViewHolder, so on a
         * recycled holder it may still show an earlier row's icon.
         */
        public ImageView image;
        /**
         * Always overwritten on bind with the item's title.
         */
        public TextView title;
        /**
         * The click target for the row; onBindViewHolder replaces its listener on each bind.
         */
        public RelativeLayout cardLayout;

        /**
         * The lookups run once per holder, not per bind, so rebinding a recycled holder reuses
         * these three references.
         */
        public CategoryViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivCat);
            title = itemView.findViewById(R.id.tvLatest);
            cardLayout = itemView.findViewById(R.id.cvCart);
        }
    }


}
