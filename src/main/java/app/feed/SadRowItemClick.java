/*
 * Handles a tap on one item of the Sad row's MediaData list. It copies the position, the item's
 * fields, its category and an empty tag into a ViewActivity intent. The activity's clickCount,
 * shared by every row listener, decides whether the intent starts now or after a dialog and a 1000
 * ms delay through SadRowOpenTask. The count is then incremented and saved, so successive taps
 * alternate.
 */
package app.feed;

import android.content.Intent;
import android.content.SharedPreferences;

import app.adapters.HorizontalVideoAdapter;
import app.feed.model.MediaData;
import app.util.AppUtils;
import com.fensabex.army.snack_video_status.R;
import com.fensabex.army.snack_video_status.activity.ViewActivity;
import retrofit2.Response;

/**
 * Opens a tapped MediaData video in ViewActivity, and delays every other open behind the progress
 * dialog.
 */
public final class SadRowItemClick implements HorizontalVideoAdapter.OnItemSelectListener {
    /**
     * Owning callback. All activity state used here, such as clickCount, preferences and
     * progressDialog, is reached through host.activity.
     */
    public final SadRowCallback host;
    /**
     * Raw type, hence the MediaData and SearchItem casts on every read.
     */
    public final Response response;

    public SadRowItemClick(SadRowCallback host, Response response) {
        this.host = host;
        this.response = response;
    }

    @Override
    public final void onItemClick(int position) {
        Intent intent;
        intent = new Intent(host.activity, ViewActivity.class);
        // position must be a valid index into the response's item list, because every extra below reads
        // items.get(position).
        intent.putExtra("pos", position);
        // Each helper puts one extra and returns the response body used for the next one.
        Object body = response.body();
        // The calls run top to bottom, so extras go in from "VideoURl" through "getView", each
        // read from the body the previous call returned.
        body = AppUtils.putMediaVideoUrlExtra((MediaData.SearchItem) ((MediaData) body).getItems().get(position), intent, "VideoURl", response);
        body = AppUtils.putMediaDownloadExtra((MediaData.SearchItem) ((MediaData) body).getItems().get(position), intent, "getDownload", response);
        body = AppUtils.putMediaLikedExtra((MediaData.SearchItem) ((MediaData) body).getItems().get(position), intent, "getLiked", response);
        body = AppUtils.putMediaThumbUrlExtra((MediaData.SearchItem) ((MediaData) body).getItems().get(position), intent, "getThumbUrl", response);
        body = AppUtils.putMediaVideoIdExtra((MediaData.SearchItem) ((MediaData) body).getItems().get(position), intent, "getVideoID", response);
        body = AppUtils.putMediaVideoTitleExtra((MediaData.SearchItem) ((MediaData) body).getItems().get(position), intent, "getVideoTitle", response);
        body = AppUtils.putMediaViewExtra((MediaData.SearchItem) ((MediaData) body).getItems().get(position), intent, "getView", response);
        // Category comes from the item itself, and the tag is always an empty string for this
        // list.
        intent.putExtra("getCategoey", ((MediaData.SearchItem) ((MediaData) body).getItems().get(position)).getCategory());
        intent.putExtra("getTag", "");

        // On every other click the video opens after a short delay.
        if (host.activity.clickCount % 2 == 0) {
            // Parity is read before the increment below. Counts 0, 2 and 4 wait 1000 ms while the
            // dialog shows, and SadRowOpenTask dismisses it. Counts 1, 3 and 5 open at once.
            AppUtils.showDialogAndCreateHandler(host.activity.progressDialog).postDelayed(new SadRowOpenTask(host, intent), 1000L);
        } else {
            host.activity.startActivity(intent);
        }

        // A tap at count 2 takes the delayed path and leaves 3 here, so the next tap opens
        // directly.
        ++host.activity.clickCount;
        // apply() saves the new count asynchronously under the preference_file_key string.
        SharedPreferences.Editor editor = host.activity.preferences.edit();
        editor.putInt(host.activity.getString(R.string.preference_file_key), host.activity.clickCount);
        editor.apply();
    }


}
