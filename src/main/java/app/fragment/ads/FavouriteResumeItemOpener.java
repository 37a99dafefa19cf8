/*
 * Handles a tap on the favourites list. It builds a ViewActivity intent from the chosen HomeVideo
 * and uses the saved click count to pick a direct launch or a 1000 ms delayed one behind the
 * progress dialog. It then stores the incremented count.
 */
package app.fragment.ads;

import android.content.Intent;
import android.os.Handler;

import app.adapters.HomeVideoAdapter;
import app.util.AppUtils;

import com.fensabex.army.snack_video_status.R;
import com.fensabex.army.snack_video_status.activity.ViewActivity;

/**
 * Same flow as FavouriteItemOpener, but it posts FavouriteResumeShowVideoRunnable. position must be
 * within favouriteList.
 */
public final class FavouriteResumeItemOpener implements HomeVideoAdapter.HomeItemClickListener {

    public final FavouriteFragment fragment;

    @Override
    public final void onItemClick(int position) {
        // The count comes from preferences on every tap, 0 if unset, which overrides any value
        // held in the fragment.
        int storedCount = this.fragment.preferences.getInt(this.fragment.getString(R.string.preference_file_key), 0);
        this.fragment.clickCount = storedCount;
        final Intent intent = new Intent(this.fragment.requireActivity(), ViewActivity.class);
        intent.putExtra("VideoURl", this.fragment.favouriteList.get(position).videoUrl);
        intent.putExtra("getDownload", this.fragment.favouriteList.get(position).downloads);
        // Liked is always "0" because HomeVideo carries no liked value.
        intent.putExtra("getLiked", "0");
        intent.putExtra("getThumbUrl", this.fragment.favouriteList.get(position).thumbUrl);
        // String.valueOf maps a null videoId to "null".
        intent.putExtra("getVideoID", String.valueOf(this.fragment.favouriteList.get(position).videoId));
        intent.putExtra("getVideoTitle", this.fragment.favouriteList.get(position).title);
        intent.putExtra("getView", this.fragment.favouriteList.get(position).views);
        intent.putExtra("getTag", "");
        // A stored 2 shows the dialog, waits 1000 ms and saves 3, so the next click launches at
        // once. Because odd negatives give -1 after overflow, every other click is still delayed.
        if (this.fragment.clickCount % 2 == 0) {
            Handler handler = AppUtils.showDialogAndCreateHandler(this.fragment.progressDialog);
            handler.postDelayed(new FavouriteResumeShowVideoRunnable(this.fragment, intent), 1000L);
        } else {
            this.fragment.startActivity(intent);
        }

        // apply() saves in the background; the next tap reads this value back before deciding.
        this.fragment.clickCount++;
        this.fragment.preferences.edit().putInt(this.fragment.getString(R.string.preference_file_key), this.fragment.clickCount).apply();
    }

    public FavouriteResumeItemOpener(FavouriteFragment fragment) {
        this.fragment = fragment;
    }
}
