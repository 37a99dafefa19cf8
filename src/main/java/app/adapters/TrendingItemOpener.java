/*
 * Tap handler for a trending video row. It casts its owner to AdapterItemListener to reach the
 * TrendingVideosFragment and the Retrofit response that filled the list. It builds a ViewActivity
 * intent from the item at the captured position and starts it. When the stored click count is
 * even, it also posts AdShowRunnable behind the progress dialog. The count lives in the fragment's
 * SharedPreferences under the preference_file_key string, so the fragment field is only a working
 * copy that is overwritten on each click.
 */
package app.adapters;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import com.fensabex.army.snack_video_status.R;
import com.fensabex.army.snack_video_status.activity.ViewActivity;

import app.feed.video.TrendingVideosResponse;
import app.fragment.ads.AdShowRunnable;
import app.fragment.ads.AdapterItemListener;
import app.fragment.ads.TrendingVideosFragment;
import app.util.AppUtils;

/**
 * Opens the tapped trending video in ViewActivity. Every second tap also shows an ad, using a
 * click count kept in shared preferences.
 */
public final class TrendingItemOpener implements View.OnClickListener {
    public final VideoAdapter.OnVideoActionListener owner;
    /**
     * Index into the response's getData() list, fixed when the row was bound.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        // owner must be an AdapterItemListener. Any other OnVideoActionListener fails this cast.
        AdapterItemListener listener = (AdapterItemListener) owner;
        TrendingVideosFragment fragment = listener.callback.fragment;
        // The fragment's preferences. The click count is both read from them and written back to
        // them in this method.
        SharedPreferences prefs = fragment.prefs;
        // The count is reloaded on every click, so it survives restarts and is shared by all
        // items. A missing key gives 0.
        fragment.clickCount = prefs.getInt(fragment.getString(R.string.preference_file_key), 0);
        // requireActivity() throws if the fragment is no longer attached to an activity.
        Intent intent = new Intent(listener.callback.fragment.requireActivity(), ViewActivity.class);
        // Every extra reads the item at position from the same response body, so position must be
        // within getData().
        intent.putExtra("VideoURl", ((TrendingVideosResponse.VideoItem) ((TrendingVideosResponse) listener.response.body()).getData().get(position)).getVideoUrl());
        intent.putExtra("getDownload", ((TrendingVideosResponse.VideoItem) ((TrendingVideosResponse) listener.response.body()).getData().get(position)).getDownloads());
        intent.putExtra("getLiked", ((TrendingVideosResponse.VideoItem) ((TrendingVideosResponse) listener.response.body()).getData().get(position)).getLiked());
        intent.putExtra("getThumbUrl", ((TrendingVideosResponse.VideoItem) ((TrendingVideosResponse) listener.response.body()).getData().get(position)).getThumbUrl());
        // The id travels as a String.
        intent.putExtra("getVideoID", String.valueOf(((TrendingVideosResponse.VideoItem) ((TrendingVideosResponse) listener.response.body()).getData().get(position)).getId()));
        intent.putExtra("getVideoTitle", ((TrendingVideosResponse.VideoItem) ((TrendingVideosResponse) listener.response.body()).getData().get(position)).getTitle());
        intent.putExtra("getView", ((TrendingVideosResponse.VideoItem) ((TrendingVideosResponse) listener.response.body()).getData().get(position)).getViews());
        intent.putExtra("getTag", "");
        // The video starts at once on every click. When an ad is due, it comes on top one second
        // later.
        listener.callback.fragment.startActivity(intent);

        // Even click counts also post the ad runnable after a second
        // For example, a stored count of 4 posts AdShowRunnable after 1000 ms; a stored count of 3
        // only saves 4.
        if (fragment.clickCount % 2 == 0) {
            // The fragment's progressDialog goes to the helper, and the Handler it returns runs
            // AdShowRunnable with the fragment's callback.
            Handler handler = AppUtils.showDialogAndCreateHandler(fragment.progressDialog);
            handler.postDelayed(new AdShowRunnable(listener.callback), 1000L);
        }
        // Incremented after the branch, so the parity test above uses the value read before this
        // click.
        fragment.clickCount = fragment.clickCount + 1;
        // apply() writes in the background. The next click reads the count back from preferences.
        prefs.edit().putInt(fragment.getString(R.string.preference_file_key), fragment.clickCount).apply();
    }

    public TrendingItemOpener(VideoAdapter.OnVideoActionListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
