/*
 * Handles a tap on the favourites list. It reloads the saved click count and builds a ViewActivity
 * intent from the HomeVideo at position. Depending on that count, it either launches at once or
 * shows the progress dialog and posts FavouriteShowVideoRunnable for 1000 ms later. It then
 * increments the count and writes it back, so launches alternate between delayed and direct.
 */
package app.fragment.ads;

import android.content.Intent;
import android.os.Handler;

import app.adapters.HomeVideoAdapter;
import app.util.AppUtils;

import com.fensabex.army.snack_video_status.R;
import com.fensabex.army.snack_video_status.activity.ViewActivity;

/**
 * Opens ViewActivity for the item at position in favouriteList, which must be in range.
 * clickCount is reloaded from preferences before every click.
 */
public final class FavouriteItemOpener implements HomeVideoAdapter.HomeItemClickListener {

    public final FavouriteFragment fragment;

    @Override
    public final void onItemClick(int position) {
        // Starts at 0 when nothing is saved under preference_file_key, so the first tap takes the
        // delayed path.
        int storedCount = this.fragment.preferences.getInt(this.fragment.getString(R.string.preference_file_key), 0);
        this.fragment.clickCount = storedCount;
        final Intent intent = new Intent(this.fragment.requireActivity(), ViewActivity.class);
        intent.putExtra("VideoURl", this.fragment.favouriteList.get(position).videoUrl);
        intent.putExtra("getDownload", this.fragment.favouriteList.get(position).downloads);
        // Always "0"; HomeVideo has no liked field to pass.
        intent.putExtra("getLiked", "0");
        intent.putExtra("getThumbUrl", this.fragment.favouriteList.get(position).thumbUrl);
        // A null videoId is sent as the text "null".
        intent.putExtra("getVideoID", String.valueOf(this.fragment.favouriteList.get(position).videoId));
        intent.putExtra("getVideoTitle", this.fragment.favouriteList.get(position).title);
        intent.putExtra("getView", this.fragment.favouriteList.get(position).views);
        // Only these extras are sent: neither pos nor the stored category is added here.
        intent.putExtra("getTag", "");
        // Even counts show the dialog and launch after 1000 ms; odd counts launch immediately. For
        // example, a stored 0 waits and saves 1, so the next click is direct. Odd negatives after
        // int overflow give -1, so they stay direct.
        if (this.fragment.clickCount % 2 == 0) {
            Handler handler = AppUtils.showDialogAndCreateHandler(this.fragment.progressDialog);
            handler.postDelayed(new FavouriteShowVideoRunnable(this.fragment, intent), 1000L);
        } else {
            this.fragment.startActivity(intent);
        }

        // Incremented after the branch, so the next tap sees the opposite parity once the value is
        // saved.
        this.fragment.clickCount++;
        this.fragment.preferences.edit().putInt(this.fragment.getString(R.string.preference_file_key), this.fragment.clickCount).apply();
    }

    public FavouriteItemOpener(FavouriteFragment fragment) {
        this.fragment = fragment;
    }
}
