/*
 * Launches ViewActivity for a tapped love-row MediaData item. It copies the item's fields into the
 * Intent with direct putExtra calls instead of AppUtils helpers, and takes the tag from the item
 * itself. The launch path follows the parity of the activity's shared clickCount, and the
 * incremented count is saved to preferences afterwards.
 */
package app.feed;

import android.content.Intent;

import app.adapters.HorizontalVideoAdapter;
import app.feed.model.MediaData;
import app.util.AppUtils;

import com.fensabex.army.snack_video_status.Horizonatal_Activity;
import com.fensabex.army.snack_video_status.R;
import com.fensabex.army.snack_video_status.activity.ViewActivity;

import retrofit2.Response;

/**
 * Handles a video item click.
 * Opens the ViewActivity with the selected item's details (URL, title, category,
 * tag, thumbnail, etc.).
 */
public final class LoveRowItemClick implements HorizontalVideoAdapter.OnItemSelectListener {

    /**
     * Only callback.activity is used, for the launch, the dialog, clickCount and preferences.
     */
    public final LoveRowCallback callback;
    /**
     * Raw Response from bind time; each extra casts its body to MediaData again.
     */
    public final Response response;

    public LoveRowItemClick(LoveRowCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void onItemClick(int i) {
        // Every extra reads items.get(i) from the response captured when the list was bound. i
        // must be a valid index into that list.
        Intent intent = new Intent(callback.activity, ViewActivity.class);

        intent.putExtra("pos", i);
        // intent2 is only a second name for the same Intent, so the extras below and the later
        // putExtra on intent all land in one object.
        Intent intent2 = intent;

        // Each line calls getItems().get(i) again. The first one throws if i is out of range,
        // before anything is launched or counted.
        intent2.putExtra("VideoURl", ((MediaData) response.body()).getItems().get(i).getVideoUrl());
        intent2.putExtra("getDownload", ((MediaData) response.body()).getItems().get(i).getDownloads());
        intent2.putExtra("getLiked", ((MediaData) response.body()).getItems().get(i).getLiked());
        intent2.putExtra("getThumbUrl", ((MediaData) response.body()).getItems().get(i).getThumbUrl());
        intent2.putExtra("getVideoID", ((MediaData) response.body()).getItems().get(i).getId());
        intent2.putExtra("getVideoTitle", ((MediaData) response.body()).getItems().get(i).getTitle());
        intent2.putExtra("getView", ((MediaData) response.body()).getItems().get(i).getViews());
        // Extra keys, including getCategoey, are spelled as they stand, and whatever reads them
        // must use the same strings.
        intent2.putExtra("getCategoey", ((MediaData) response.body()).getItems().get(i).getCategory());
        // FunnyRowItemClick puts an empty tag; here the tag comes from the item's getTag().
        intent.putExtra("getTag", ((MediaData) response.body()).getItems().get(i).getTag());
        // Every second click shows the progress dialog and opens the activity after a delay
        if (callback.activity.clickCount % 2 == 0) {
            // Counts 0, 2, 4 show the dialog and open the screen 1000 ms later with the
            // interstitial. Odd counts open it at once.
            AppUtils.showDialogAndCreateHandler(callback.activity.progressDialog).postDelayed(new LoveRowOpenTask(callback, intent), 1000L);
        } else {
            // A tap made during another tap's pending 1000 ms wait lands here, since the count was
            // already bumped.
            callback.activity.startActivity(intent);
        }
        // The counter changes only after the branch is chosen. It is then stored under
        // preference_file_key, and apply() writes asynchronously.
        callback.activity.clickCount++;
        callback.activity.preferences.edit().putInt(callback.activity.getString(R.string.preference_file_key), callback.activity.clickCount).apply();
    }
}
