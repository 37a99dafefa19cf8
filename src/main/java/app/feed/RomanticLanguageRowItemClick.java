/*
 * Handles a tap on one item of a CategoryVideosResponse list. It builds a ViewActivity intent that
 * carries the item position and fields, then either starts it at once or hands it to
 * RomanticLanguageRowOpenTask after a dialog and a delay. The activity's shared clickCount makes
 * the choice, and every tap increments that count and saves it to preferences, so taps alternate
 * between the delayed and the direct path. The response and the owning RomanticLanguageRowCallback
 * are fixed at construction. The activity used for launching, the dialog and the counter all come
 * through that callback.
 */
package app.feed;

import android.content.Intent;

import app.adapters.HorizontalVideoAdapter;
import app.feed.model.CategoryVideosResponse;
import app.util.AppUtils;
import com.fensabex.army.snack_video_status.Horizonatal_Activity;
import com.fensabex.army.snack_video_status.R;
import com.fensabex.army.snack_video_status.activity.ViewActivity;

import retrofit2.Response;

/**
 * Opens ViewActivity for the tapped item of the romantic row, passing that item's fields as
 * intent extras.
 */
public final class RomanticLanguageRowItemClick implements HorizontalVideoAdapter.OnItemSelectListener {
    /**
     * Raw-typed Retrofit response stored at construction. Every tap re-reads its body, so a
     * position always refers to the list this listener was built with.
     */
    public final Response response;
    /**
     * Gives access to the activity that launches ViewActivity and owns clickCount, preferences and
     * progressDialog.
     */
    public final RomanticLanguageRowCallback callback;

    @Override
    public final void onItemClick(int i) {
        RomanticLanguageRowCallback rowCallback = this.callback;
        Intent intent = new Intent(rowCallback.activity, ViewActivity.class);
        intent.putExtra("pos", i);
        // Each AppUtils call takes item i, the intent, a key and the response. Its result is cast
        // back to the response to fetch item i for the next call. i must lie within getData(), or
        // get throws. Keys are used exactly as spelled.
        AppUtils.putCategoryAndTagExtras((CategoryVideosResponse.ListItem) ((CategoryVideosResponse) AppUtils.putViewExtra((CategoryVideosResponse.ListItem) ((CategoryVideosResponse) AppUtils.putVideoTitleExtra((CategoryVideosResponse.ListItem) ((CategoryVideosResponse) AppUtils.putVideoIdExtra((CategoryVideosResponse.ListItem) ((CategoryVideosResponse) AppUtils.putThumbUrlExtra((CategoryVideosResponse.ListItem) ((CategoryVideosResponse) AppUtils.putLikedExtra((CategoryVideosResponse.ListItem) ((CategoryVideosResponse) AppUtils.putDownloadExtra((CategoryVideosResponse.ListItem) ((CategoryVideosResponse) AppUtils.putVideoUrlExtra((CategoryVideosResponse.ListItem) ((CategoryVideosResponse) response.body()).getData().get(i), intent, "VideoURl", response)).getData().get(i), intent, "getDownload", response)).getData().get(i), intent, "getLiked", response)).getData().get(i), intent, "getThumbUrl", response)).getData().get(i), intent, "getVideoID", response)).getData().get(i), intent, "getVideoTitle", response)).getData().get(i), intent, "getView", response)).getData().get(i), intent, "getCategoey", "getTag", "love");
        // Parity is read before the increment below, so a tap at a saved count of 4 takes the
        // delayed path and leaves 5.
        Horizonatal_Activity horizonatal_Activity = rowCallback.activity;
        // Every other tap is delayed: counts 0 and 2 show the dialog and start after 1000 ms,
        // while counts 1 and 3 start at once.
        if (horizonatal_Activity.clickCount % 2 == 0) {
            // The dialog shown here is dismissed only by RomanticLanguageRowOpenTask. The direct
            // branch never shows or touches it.
            AppUtils.showDialogAndCreateHandler(horizonatal_Activity.progressDialog).postDelayed(new RomanticLanguageRowOpenTask(rowCallback, intent), 1000L);
        } else {
            horizonatal_Activity.startActivity(intent);
        }
        Horizonatal_Activity horizonatal_Activity2 = rowCallback.activity;
        // The count rises immediately, even while a delayed start is pending, and is stored under
        // the preference_file_key string.
        horizonatal_Activity2.clickCount++;
        horizonatal_Activity2.preferences.edit().putInt(rowCallback.activity.getString(R.string.preference_file_key), rowCallback.activity.clickCount).apply();
    }

    /**
     * Both arguments are stored as given and neither is checked. A null response fails only on the
     * first tap, when body() is called on it.
     */
    public RomanticLanguageRowItemClick(RomanticLanguageRowCallback rowCallback, Response response) {
        this.callback = rowCallback;
        this.response = response;
    }
}
