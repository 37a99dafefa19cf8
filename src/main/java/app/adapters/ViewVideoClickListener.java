/*
 * Handles a tap on a related video. It copies the tapped entry's id, title, video and thumbnail
 * URLs, view count and download count from the response held by the ViewResponseHandler into the
 * ViewActivity. It then removes that entry from the response data, refreshes the list and updates
 * the like icon. On even click counts it hands off to ViewLoadRunnable behind a 1.5 s progress
 * dialog; on odd counts it posts the new URL directly. After every tap the activity's clickCount
 * is incremented and saved to its preferences.
 */
package app.adapters;

import android.view.View;

import com.fensabex.army.snack_video_status.R;
import com.fensabex.army.snack_video_status.activity.ViewActivity;

import app.feed.model.CategoryVideosResponse;
import app.ui.listeners.ViewLoadRunnable;
import app.ui.listeners.ViewResponseHandler;
import app.ui.listeners.ViewVideoPostRunnable;
import app.util.AppUtils;

import retrofit2.Callback;
import retrofit2.Response;

public final class ViewVideoClickListener implements View.OnClickListener {

    public final RelatedVideoAdapter.VideoItemListener itemListener;
    public final int position;

    @Override
    public final void onClick(View v) {
        // The item listener must be a ViewResponseHandler. Its stored response and video callback
        // supply the data and the target activity.
        ViewResponseHandler handler = (ViewResponseHandler) itemListener;
        ViewActivity.VideoCallback callback = handler.videoCallback;
        Response response = handler.response;
        ViewActivity activity = handler.videoCallback.activity;
        // Every field is read from the entry at this position before the entry is removed below,
        // because the removal shifts the next entry into this index.
        activity.videoId = String.valueOf(((CategoryVideosResponse) response.body()).getData().get(position).getId());
        activity.videoTitle = String.valueOf(((CategoryVideosResponse) response.body()).getData().get(position).getTitle());
        activity.videoUrl = ((CategoryVideosResponse) response.body()).getData().get(position).getVideoUrl();
        activity.thumbUrl = ((CategoryVideosResponse) response.body()).getData().get(position).getThumbUrl();
        activity.videoTitle = ((CategoryVideosResponse) response.body()).getData().get(position).getTitle();
        activity.viewCount = ((CategoryVideosResponse) response.body()).getData().get(position).getViews();
        activity.downloadCount = ((CategoryVideosResponse) response.body()).getData().get(position).getDownloads();
        ((CategoryVideosResponse) response.body()).getData().remove(position);
        // The tapped video was removed from the response list just above, so this refresh shows
        // the related list without it.
        activity.recyclerView.getAdapter().notifyDataSetChanged();
        // The like icon follows the favorite state of the newly selected videoId.
        if (activity.likeManager.isFavorite(activity.videoId)) {
            activity.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        } else {
            activity.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
        }
        // Every second click shows an interstitial before playing
        if (activity.clickCount % 2 == 0) {
            // Even counts such as 0 or 2 show the dialog and run ViewLoadRunnable after 1500 ms.
            // Odd counts post ViewVideoPostRunnable with the new videoUrl on videoLayout straight
            // away.
            AppUtils.showDialogAndCreateHandler(activity.progressDialog).postDelayed(new ViewLoadRunnable(callback), 1500L);
        } else {
            activity.videoLayout.post(new ViewVideoPostRunnable(activity, activity.videoUrl));
        }
        activity.clickCount++;
        // The incremented count is saved under the preference file key string.
        activity.prefs.edit().putInt(activity.getString(R.string.preference_file_key), activity.clickCount).apply();
    }

    public ViewVideoClickListener(RelatedVideoAdapter.VideoItemListener itemListener, int position) {
        this.itemListener = itemListener;
        this.position = position;
    }
}
