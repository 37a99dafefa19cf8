/*
 * Handles a tap on one item of the MediaData list shown in the Romantic row. It builds a
 * ViewActivity intent with the position and the item's fields, including its category and an empty
 * tag. Like the other row listeners, it reads the activity's shared clickCount to choose between
 * an immediate start and a RomanticRowOpenTask posted behind a dialog. It then increments and
 * saves the count, so taps on any row alternate between the two paths.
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
 * Opens ViewActivity for the tapped item of the romantic row, passing that item's fields as
 * extras.
 */
public final class RomanticRowItemClick implements HorizontalVideoAdapter.OnItemSelectListener {
    /**
     * Owning callback. Its activity provides the launch context, clickCount, preferences and
     * progressDialog.
     */
    public final RomanticRowCallback callback;
    /**
     * Raw-typed, hence the MediaData and SearchItem casts below. Every extra is read from the body
     * of this one stored response.
     */
    public final Response response;

    @Override
    public final void onItemClick(int i) {
        RomanticRowCallback rowCallback = this.callback;
        Intent intent = new Intent(rowCallback.activity, ViewActivity.class);
        intent.putExtra("pos", i);
        // Each AppUtils call takes item i, the intent, a key and the response, and its result is
        // cast back to fetch item i again. i must be within getData(), or get throws. The category
        // extra comes from that item.
        intent.putExtra("getCategoey", ((MediaData.SearchItem) ((MediaData) AppUtils.putMediaViewExtra((MediaData.SearchItem) ((MediaData) AppUtils.putMediaVideoTitleExtra((MediaData.SearchItem) ((MediaData) AppUtils.putMediaVideoIdExtra((MediaData.SearchItem) ((MediaData) AppUtils.putMediaThumbUrlExtra((MediaData.SearchItem) ((MediaData) AppUtils.putMediaLikedExtra((MediaData.SearchItem) ((MediaData) AppUtils.putMediaDownloadExtra((MediaData.SearchItem) ((MediaData) AppUtils.putMediaVideoUrlExtra((MediaData.SearchItem) ((MediaData) response.body()).getItems().get(i), intent, "VideoURl", response)).getItems().get(i), intent, "getDownload", response)).getItems().get(i), intent, "getLiked", response)).getItems().get(i), intent, "getThumbUrl", response)).getItems().get(i), intent, "getVideoID", response)).getItems().get(i), intent, "getVideoTitle", response)).getItems().get(i), intent, "getView", response)).getItems().get(i)).getCategory());
        // For this list the tag extra is always an empty string.
        intent.putExtra("getTag", "");
        Horizonatal_Activity horizonatal_Activity = rowCallback.activity;
        // Even counts (0, 2, …) show the dialog and start after 1000 ms; odd counts start at once.
        if (horizonatal_Activity.clickCount % 2 == 0) {
            // RomanticRowOpenTask later starts the intent and dismisses the dialog shown here. The
            // intent is fully filled before posting, and this method does not change it
            // afterwards.
            AppUtils.showDialogAndCreateHandler(horizonatal_Activity.progressDialog).postDelayed(new RomanticRowOpenTask(rowCallback, intent), 1000L);
        } else {
            horizonatal_Activity.startActivity(intent);
        }
        Horizonatal_Activity horizonatal_Activity2 = rowCallback.activity;
        // Incremented even while a delayed start is pending, then stored under the
        // preference_file_key string.
        horizonatal_Activity2.clickCount++;
        // With apply(), the new count is in the preferences at once and is written to disk in the
        // background. The next tap reads the in-memory clickCount.
        horizonatal_Activity2.preferences.edit().putInt(rowCallback.activity.getString(R.string.preference_file_key), rowCallback.activity.clickCount).apply();
    }

    public RomanticRowItemClick(RomanticRowCallback rowCallback, Response response) {
        this.callback = rowCallback;
        this.response = response;
    }
}
