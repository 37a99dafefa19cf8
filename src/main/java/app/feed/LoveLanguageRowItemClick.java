/*
 * Launches ViewActivity for a tapped love-row item of a CategoryVideosResponse list. The Intent
 * gets the position, seven extras written by AppUtils helpers from the selected ListItem, and
 * category and tag extras with the fixed tag "love". The parity of the activity's clickCount
 * decides whether the launch is immediate or posted 1000 ms later as LoveLanguageRowOpenTask. The
 * count is then incremented and stored in preferences, and this counter is shared with the other
 * row handlers.
 */
package app.feed;

import android.content.Intent;
import android.content.SharedPreferences;

import app.adapters.HorizontalVideoAdapter;
import app.feed.model.CategoryVideosResponse;
import app.util.AppUtils;
import com.fensabex.army.snack_video_status.R;
import com.fensabex.army.snack_video_status.activity.ViewActivity;
import retrofit2.Response;

/**
 * Opens the tapped video in ViewActivity with its details as extras, and delays every other open
 * behind the progress dialog.
 */
public final class LoveLanguageRowItemClick implements HorizontalVideoAdapter.OnItemSelectListener {
    /**
     * Only host.activity is used here.
     */
    public final LoveLanguageRowCallback host;
    /**
     * Raw Response from bind time; every read casts its body to CategoryVideosResponse.
     */
    public final Response response;

    public LoveLanguageRowItemClick(LoveLanguageRowCallback host, Response response) {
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
        // An invalid position, or a null data list, throws on this first helper line, so nothing
        // is launched and clickCount stays as it was.
        body = AppUtils.putVideoUrlExtra((CategoryVideosResponse.ListItem) ((CategoryVideosResponse) body).getData().get(position), intent, "VideoURl", response);
        body = AppUtils.putDownloadExtra((CategoryVideosResponse.ListItem) ((CategoryVideosResponse) body).getData().get(position), intent, "getDownload", response);
        body = AppUtils.putLikedExtra((CategoryVideosResponse.ListItem) ((CategoryVideosResponse) body).getData().get(position), intent, "getLiked", response);
        body = AppUtils.putThumbUrlExtra((CategoryVideosResponse.ListItem) ((CategoryVideosResponse) body).getData().get(position), intent, "getThumbUrl", response);
        body = AppUtils.putVideoIdExtra((CategoryVideosResponse.ListItem) ((CategoryVideosResponse) body).getData().get(position), intent, "getVideoID", response);
        body = AppUtils.putVideoTitleExtra((CategoryVideosResponse.ListItem) ((CategoryVideosResponse) body).getData().get(position), intent, "getVideoTitle", response);
        body = AppUtils.putViewExtra((CategoryVideosResponse.ListItem) ((CategoryVideosResponse) body).getData().get(position), intent, "getView", response);
        // Extra keys, misspellings included, must match the keys ViewActivity reads.
        AppUtils.putCategoryAndTagExtras((CategoryVideosResponse.ListItem) ((CategoryVideosResponse) body).getData().get(position), intent, "getCategoey", "getTag", "love");
        // On every other click the video opens after a short delay.
        if (host.activity.clickCount % 2 == 0) {
            // Parity is read before the increment below. Counts 0, 2 and 4 wait 1000 ms with the
            // dialog shown, and counts 1, 3 and 5 open at once.
            AppUtils.showDialogAndCreateHandler(host.activity.progressDialog).postDelayed(new LoveLanguageRowOpenTask(host, intent), 1000L);
        } else {
            // Odd counts land here and skip the dialog and interstitial. A tap made while an
            // earlier tap's 1000 ms task is still pending also lands here, since that tap already
            // bumped the count.
            host.activity.startActivity(intent);
        }

        // One counter serves the whole activity, so a tap here flips the parity seen by the next
        // tap in any row handler that uses clickCount.
        ++host.activity.clickCount;
        // apply() saves the new count asynchronously under the preference_file_key string.
        SharedPreferences.Editor editor = host.activity.preferences.edit();
        editor.putInt(host.activity.getString(R.string.preference_file_key), host.activity.clickCount);
        editor.apply();
    }


}
