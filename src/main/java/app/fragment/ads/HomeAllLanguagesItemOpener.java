/*
 * Handles a tap in HomeFragment's general video list. It reloads the saved count into
 * fragment.count and fills a ViewActivity intent from the tapped item of the stored MediaData
 * response. It then starts the intent directly, or shows the dialog and posts
 * HomeAllLanguagesShowVideoRunnable for 1000 ms later. Finally it increments and saves the count,
 * so delayed and direct launches alternate tap by tap.
 */
package app.fragment.ads;

import android.content.Intent;
import android.os.Handler;

import app.adapters.VideoListAdapter;
import app.feed.model.MediaData;
import app.util.AppUtils;

import com.fensabex.army.snack_video_status.R;
import com.fensabex.army.snack_video_status.activity.ViewActivity;

import retrofit2.Response;

/**
 * Opens ViewActivity for an item of a MediaData response. response.body() must be a MediaData, or
 * the casts throw.
 */
public final class HomeAllLanguagesItemOpener implements VideoListAdapter.VideoItemListener {

    public final HomeAllLanguagesCallback callback;
    /**
     * The raw Response kept from the callback; its body is read again on every tap, so the list on
     * screen and the items read here come from the same body.
     */
    public final Response response;

    @Override
    public final void onItemClick(int position) {
        HomeFragment fragment = callback.fragment;
        // 0 when nothing is saved yet, so the first tap takes the delayed path.
        int storedCount = fragment.preferences.getInt(fragment.getString(R.string.preference_file_key), 0);
        fragment.count = storedCount;
        // The intent's context is the fragment's activity field; the download and favourite
        // openers call requireActivity() instead.
        final Intent intent = new Intent(this.callback.fragment.activity, ViewActivity.class);
        // pos carries the adapter position, not an item id.
        intent.putExtra("pos", position);
        // Read inside out, the helpers run for "VideoURl", "getDownload", "getLiked",
        // "getThumbUrl", "getVideoID", "getVideoTitle" and "getView" in that order. After that,
        // "getCategoey" gets the item's category. position must be within getItems().
        intent.putExtra("getCategoey", ((MediaData) AppUtils.putMediaViewExtra(((MediaData) AppUtils.putMediaVideoTitleExtra(((MediaData) AppUtils.putMediaVideoIdExtra(((MediaData) AppUtils.putMediaThumbUrlExtra(((MediaData) AppUtils.putMediaLikedExtra(((MediaData) AppUtils.putMediaDownloadExtra(((MediaData) AppUtils.putMediaVideoUrlExtra(((MediaData) response.body()).getItems().get(position), intent, "VideoURl", response)).getItems().get(position), intent, "getDownload", response)).getItems().get(position), intent, "getLiked", response)).getItems().get(position), intent, "getThumbUrl", response)).getItems().get(position), intent, "getVideoID", response)).getItems().get(position), intent, "getVideoTitle", response)).getItems().get(position), intent, "getView", response)).getItems().get(position).getCategory());
        // The tag extra is always empty for this list.
        intent.putExtra("getTag", "");
        // Even stored counts wait 1000 ms behind the dialog and odd counts open at once. For
        // example, 4 waits and saves 5, then 5 opens directly.
        if (this.callback.fragment.count % 2 == 0) {
            Handler handler = AppUtils.showDialogAndCreateHandler(this.callback.fragment.progressDialog);
            handler.postDelayed(new HomeAllLanguagesShowVideoRunnable(this.callback, intent), 1000L);
        } else {
            this.callback.fragment.startActivity(intent);
        }

        HomeFragment homeFragment = this.callback.fragment;
        // The pre-increment changes fragment.count in place, and the next line saves the new value
        // from that field.
        ++homeFragment.count;
        homeFragment.preferences.edit().putInt(this.callback.fragment.getString(R.string.preference_file_key), this.callback.fragment.count).apply();
    }

    /**
     * Built with the response whose items fill the list, so position indexes the same getItems()
     * list.
     */
    public HomeAllLanguagesItemOpener(HomeAllLanguagesCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }
}
