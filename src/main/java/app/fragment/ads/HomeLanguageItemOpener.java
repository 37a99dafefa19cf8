/*
 * Handles a tap on a video in one language's list. It builds a ViewActivity intent carrying the
 * tapped position and that item's fields. It then either launches the intent at once or hands it
 * to HomeLanguageShowVideoRunnable behind the progress dialog. A tap counter, kept in the
 * fragment's count field and in its preferences under the preference_file_key string, chooses the
 * path. Because the counter is reread from preferences on every tap, the alternation between the
 * delayed path with its ad and the direct path carries over between sessions.
 */
package app.fragment.ads;

import android.content.Intent;
import android.os.Handler;

import app.adapters.VideoListAdapter;
import app.feed.model.CategoryVideosResponse;
import app.util.AppUtils;

import com.fensabex.army.snack_video_status.R;
import com.fensabex.army.snack_video_status.activity.ViewActivity;

import retrofit2.Response;

/**
 * Opens ViewActivity for an item of a CategoryVideosResponse. response.body() must be that type,
 * or the casts throw.
 */
public final class HomeLanguageItemOpener implements VideoListAdapter.VideoItemListener {

    public final HomeLanguageCallback callback;
    public final Response response;

    @Override
    public final void onItemClick(int pos) {
        HomeFragment fragment = callback.fragment;
        // The string resource preference_file_key is itself the preference key. A missing value
        // reads as 0, so the first tap ever takes the delayed path.
        int storedCount = fragment.preferences.getInt(fragment.getString(R.string.preference_file_key), 0);
        fragment.count = storedCount;
        final Intent intent = new Intent(this.callback.fragment.activity, ViewActivity.class);
        intent.putExtra("pos", pos);

        // Read inside out, the helpers run for "VideoURl", "getDownload", "getLiked",
        // "getThumbUrl", "getVideoID", "getVideoTitle" and "getView". The last call receives
        // "getCategoey", "getTag" and "love". pos must be within getData().
        AppUtils.putCategoryAndTagExtras(((CategoryVideosResponse) AppUtils.putViewExtra(((CategoryVideosResponse) AppUtils.putVideoTitleExtra(((CategoryVideosResponse) AppUtils.putVideoIdExtra(((CategoryVideosResponse) AppUtils.putThumbUrlExtra(((CategoryVideosResponse) AppUtils.putLikedExtra(((CategoryVideosResponse) AppUtils.putDownloadExtra(((CategoryVideosResponse) AppUtils.putVideoUrlExtra(((CategoryVideosResponse) response.body()).getData().get(pos), intent, "VideoURl", response)).getData().get(pos), intent, "getDownload", response)).getData().get(pos), intent, "getLiked", response)).getData().get(pos), intent, "getThumbUrl", response)).getData().get(pos), intent, "getVideoID", response)).getData().get(pos), intent, "getVideoTitle", response)).getData().get(pos), intent, "getView", response)).getData().get(pos), intent, "getCategoey", "getTag", "love");
        // Even stored counts wait 1000 ms behind the dialog and odd counts open at once. For
        // example, 0 waits and saves 1, then 1 opens directly.
        if (this.callback.fragment.count % 2 == 0) {
            // The dialog shown here is dismissed by HomeLanguageShowVideoRunnable once it runs;
            // the handler is used only to post that task.
            Handler handler = AppUtils.showDialogAndCreateHandler(this.callback.fragment.progressDialog);
            handler.postDelayed(new HomeLanguageShowVideoRunnable(this.callback, intent), 1000L);
        } else {
            // Odd counts skip both the dialog and the showAd call.
            this.callback.fragment.startActivity(intent);
        }

        HomeFragment homeFragment = this.callback.fragment;
        // The count is incremented whichever branch ran, after the branch was chosen. apply()
        // writes it asynchronously, and the next tap reads it back before testing.
        ++homeFragment.count;
        homeFragment.preferences.edit().putInt(this.callback.fragment.getString(R.string.preference_file_key), this.callback.fragment.count).apply();
    }

    public HomeLanguageItemOpener(HomeLanguageCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }
}
