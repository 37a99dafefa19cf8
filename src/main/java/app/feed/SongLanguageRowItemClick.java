/*
 * Handles a tap on one item of the Song row's CategoryVideosResponse list. It fills a ViewActivity
 * intent with the position and the item's fields, then opens it at once or, through the progress
 * dialog and SongLanguageRowOpenTask, 1000 ms later. The choice follows the activity's shared
 * clickCount, which is incremented and saved after every tap, so delayed and direct opens
 * alternate across all rows that use that counter.
 */
package app.feed;

import android.content.Intent;

import app.adapters.HorizontalVideoAdapter;
import app.feed.model.CategoryVideosResponse;
import app.util.AppUtils;

import com.fensabex.army.snack_video_status.R;
import com.fensabex.army.snack_video_status.activity.ViewActivity;

import retrofit2.Response;

/**
 * Tap handler for the horizontal list. It builds a ViewActivity intent from the tapped item and
 * persists the click counter.
 */
public final class SongLanguageRowItemClick implements HorizontalVideoAdapter.OnItemSelectListener {
    /**
     * Owning callback. Its activity supplies the intent context, clickCount, preferences and
     * progressDialog.
     */
    public final SongLanguageRowCallback owner;
    /**
     * Raw-typed, so each read casts the body to CategoryVideosResponse and the item to ListItem.
     * All reads come from this one stored response.
     */
    public final Response response;

    /**
     * Both values are stored unchecked, so a null response or body fails on the first tap.
     */
    public SongLanguageRowItemClick(SongLanguageRowCallback owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void onItemClick(int position) {
        Intent intent = new Intent(owner.activity, ViewActivity.class);
        // The innermost helper runs first, so extras are added from "VideoURl" out to
        // "getCategoey"/"getTag". Position must be a valid index, because every helper re-reads
        // getData().get(position).
        intent.putExtra("pos", position);
        // Copies the selected video's fields into the intent, one extra per helper call
        AppUtils.putCategoryAndTagExtras((CategoryVideosResponse.ListItem) ((CategoryVideosResponse) AppUtils.putViewExtra((CategoryVideosResponse.ListItem) ((CategoryVideosResponse) AppUtils.putVideoTitleExtra((CategoryVideosResponse.ListItem) ((CategoryVideosResponse) AppUtils.putVideoIdExtra((CategoryVideosResponse.ListItem) ((CategoryVideosResponse) AppUtils.putThumbUrlExtra((CategoryVideosResponse.ListItem) ((CategoryVideosResponse) AppUtils.putLikedExtra((CategoryVideosResponse.ListItem) ((CategoryVideosResponse) AppUtils.putDownloadExtra((CategoryVideosResponse.ListItem) ((CategoryVideosResponse) AppUtils.putVideoUrlExtra((CategoryVideosResponse.ListItem) ((CategoryVideosResponse) response.body())
                .getData().get(position), intent, "VideoURl", response)).getData().get(position), intent, "getDownload", response)).getData().get(position), intent,
                "getLiked", response)).getData().get(position), intent, "getThumbUrl", response)).getData().get(position), intent, "getVideoID", response)).getData().get(position),
                intent, "getVideoTitle", response)).getData().get(position), intent, "getView", response)).getData().get(position), intent, "getCategoey",
                "getTag", "love");
        // Every second click opens the video after a short delay, together with an interstitial
        if (owner.activity.clickCount % 2 == 0) {
            // Even counts (0, 2, 4…) take this path: the dialog shows, and 1000 ms later
            // SongLanguageRowOpenTask opens the screen and the interstitial.
            AppUtils.showDialogAndCreateHandler(owner.activity.progressDialog).postDelayed(new SongLanguageRowOpenTask(owner, intent), 1000);
        } else {
            // The direct path shows no dialog and makes no interstitial call.
            owner.activity.startActivity(intent);
        }
        // Incremented after the parity check. A count of 3 opens directly and stores 4, so the
        // next tap is delayed.
        owner.activity.clickCount++;
        // Saved under the preference_file_key string so the alternation survives restarts. apply()
        // writes asynchronously.
        owner.activity.preferences.edit().putInt(owner.activity.getString(R.string.preference_file_key), owner.activity.clickCount).apply();
    }
}
