/*
 * Turns a tap on the attitude row into a ViewActivity launch. It builds an Intent holding the
 * position and the selected MediaData item's fields as string-keyed extras. It then either starts
 * the Intent at once or posts AttitudeRowOpenTask behind the progress dialog. The choice depends
 * on the activity's clickCount, which this handler shares with the other row handlers and saves to
 * preferences after every tap.
 */
package app.feed;

import android.content.Intent;

import app.adapters.HorizontalVideoAdapter;
import app.feed.model.MediaData;
import app.util.AppUtils;

import com.fensabex.army.snack_video_status.R;
import com.fensabex.army.snack_video_status.activity.ViewActivity;

import retrofit2.Response;

/**
 * Same flow as SongLanguageRowItemClick, but for MediaData search results, with the category read
 * directly from the item.
 */
public final class AttitudeRowItemClick implements HorizontalVideoAdapter.OnItemSelectListener {
    /**
     * Used only for its activity: clickCount, preferences, the progress dialog and startActivity.
     */
    public final AttitudeRowCallback owner;
    /**
     * Raw Response captured when the row was bound; its body is cast to MediaData on each read.
     */
    public final Response response;

    public AttitudeRowItemClick(AttitudeRowCallback owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void onItemClick(int position) {
        // Built fresh for each tap; this same instance is either started now or handed to the
        // delayed task.
        Intent intent = new Intent(owner.activity, ViewActivity.class);
        // Position must index the response's data list. Each chained helper re-reads
        // getData().get(position) and throws if it is out of range.
        intent.putExtra("pos", position);
        // Copies the selected video's fields into the intent, one extra per helper call
        intent.putExtra("getCategoey",
                ((MediaData.SearchItem) ((MediaData) AppUtils.putMediaViewExtra((MediaData.SearchItem) ((MediaData) AppUtils.putMediaVideoTitleExtra((MediaData.SearchItem) ((MediaData) AppUtils.putMediaVideoIdExtra((MediaData.SearchItem) ((MediaData) AppUtils.putMediaThumbUrlExtra((MediaData.SearchItem) ((MediaData) AppUtils.putMediaLikedExtra((MediaData.SearchItem) ((MediaData) AppUtils.putMediaDownloadExtra((MediaData.SearchItem) ((MediaData) AppUtils.putMediaVideoUrlExtra((MediaData.SearchItem) ((MediaData) response.body())
                .getItems().get(position), intent, "VideoURl", response)).getItems().get(position), intent, "getDownload", response)).getItems().get(position), intent,
                "getLiked", response)).getItems().get(position), intent, "getThumbUrl", response)).getItems().get(position), intent, "getVideoID", response)).getItems().get(position),
                intent, "getVideoTitle", response)).getItems().get(position), intent, "getView", response)).getItems().get(position)).getCategory());
        // Empty here, unlike SongLanguageRowItemClick, which passes "love" as its tag.
        intent.putExtra("getTag", "");
        // Every second click opens the video after a short delay, together with an interstitial
        if (owner.activity.clickCount % 2 == 0) {
            // Even counts take the delayed path: AttitudeRowOpenTask starts the screen 1000 ms later
            // and shows an interstitial.
            AppUtils.showDialogAndCreateHandler(owner.activity.progressDialog).postDelayed(new AttitudeRowOpenTask(owner, intent), 1000);
        } else {
            // The counter is bumped right after posting, so a tap made during the 1000 ms wait
            // sees an odd count and lands here.
            owner.activity.startActivity(intent);
        }
        // Counter moves after the check, so taps alternate: count 2 is delayed, and 3 opens
        // directly.
        owner.activity.clickCount++;
        // apply() writes asynchronously, but the in-memory clickCount is already updated, so the
        // next tap sees the new value without waiting for the write.
        owner.activity.preferences.edit().putInt(owner.activity.getString(R.string.preference_file_key), owner.activity.clickCount).apply();
    }
}
