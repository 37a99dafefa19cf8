/*
 * Handles a tap on the downloads list with the same flow as DownloadItemOpener, except that the
 * delayed path posts DownloadResumeShowVideoRunnable. It loads the stored count and builds the
 * ViewActivity intent from the DownloadItem at position. It then launches now or after 1000 ms
 * behind the dialog, and saves the incremented count.
 */
package app.fragment.ads;

import android.content.Intent;
import android.os.Handler;

import app.adapters.DownloadAdapter;
import app.util.AppUtils;

import com.fensabex.army.snack_video_status.R;
import com.fensabex.army.snack_video_status.activity.ViewActivity;

/**
 * Opens ViewActivity for the item at position in downloadList, which must be in range. The click
 * count is read before the launch and saved after it.
 */
public final class DownloadResumeItemOpener implements DownloadAdapter.DownloadItemClickListener {

    public final DownloadFragment fragment;

    @Override
    public final void onItemClick(int position) {
        // Replaces the fragment's in-memory count with the saved one; 0 when none is saved yet, so
        // the first tap waits.
        int storedCount = this.fragment.preferences.getInt(this.fragment.getString(R.string.preference_file_key), 0);
        this.fragment.clickCount = storedCount;
        final Intent intent = new Intent(this.fragment.requireActivity(), ViewActivity.class);
        intent.putExtra("VideoURl", this.fragment.downloadList.get(position).videoUrl);
        intent.putExtra("getDownload", this.fragment.downloadList.get(position).downloads);
        // The liked extra is fixed at "0" whatever the stored likes value is.
        intent.putExtra("getLiked", "0");
        intent.putExtra("getThumbUrl", this.fragment.downloadList.get(position).thumbUrl);
        // A null videoId becomes the string "null" through String.valueOf.
        intent.putExtra("getVideoID", String.valueOf(this.fragment.downloadList.get(position).videoId));
        intent.putExtra("getVideoTitle", this.fragment.downloadList.get(position).title);
        intent.putExtra("getView", this.fragment.downloadList.get(position).views);
        intent.putExtra("getTag", "");
        // Even counts show the dialog and post DownloadResumeShowVideoRunnable after 1000 ms; odd counts open at
        // once. For example, 0 waits and saves 1, then 1 opens directly. Odd negatives after
        // overflow give -1, so the pattern holds.
        if (this.fragment.clickCount % 2 == 0) {
            Handler handler = AppUtils.showDialogAndCreateHandler(this.fragment.progressDialog);
            handler.postDelayed(new DownloadResumeShowVideoRunnable(this.fragment, intent), 1000L);
        } else {
            this.fragment.startActivity(intent);
        }

        // Saved with apply(), which writes in the background; the next tap reads the value back
        // from preferences first.
        this.fragment.clickCount++;
        this.fragment.preferences.edit().putInt(this.fragment.getString(R.string.preference_file_key), this.fragment.clickCount).apply();
    }

    public DownloadResumeItemOpener(DownloadFragment fragment) {
        this.fragment = fragment;
    }
}
