package app.adapters;

import android.view.View;

import com.fensabex.army.snack_video_status.R;
import com.fensabex.army.snack_video_status.activity.ViewActivity;

import app.models.CategoryVideosResponse;
import app.ui.listeners.ViewLoadRunnable;
import app.ui.listeners.ViewResponseHandler;
import app.ui.listeners.ViewVideoPostRunnable;
import app.util.AppUtils;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * The listener passed in must be a ViewResponseHandler whose response body is a
 * CategoryVideosResponse. Otherwise the casts below throw.
 */
public final class ViewVideoClickListener implements View.OnClickListener {

    public final VideoListAdapter2.VideoItemListener holder;
    public final int position;

    @Override
    public final void onClick(View v) {
        ViewResponseHandler handler = (ViewResponseHandler) holder;
        Callback callback = handler.callback;
        Response response = handler.response;
        ViewActivity activity = handler.getActivity();
        // Reads the video at the bind-time position from the handler's response list.
        activity.videoId = String.valueOf(((CategoryVideosResponse) response.body()).getVideoList().get(position).getId());
        activity.videoTitle = String.valueOf(((CategoryVideosResponse) response.body()).getVideoList().get(position).getTitle());
        activity.videoUrl = ((CategoryVideosResponse) response.body()).getVideoList().get(position).getVideoUrl();
        activity.thumbUrl = ((CategoryVideosResponse) response.body()).getVideoList().get(position).getThumbUrl();
        activity.videoTitle = ((CategoryVideosResponse) response.body()).getVideoList().get(position).getTitle();
        activity.viewCount = ((CategoryVideosResponse) response.body()).getVideoList().get(position).getViewCount();
        activity.downloadUrl = ((CategoryVideosResponse) response.body()).getVideoList().get(position).getDownloadUrl();
        ((CategoryVideosResponse) response.body()).getVideoList().remove(position);
        // Updates the like button to show the favourite state of the newly chosen video.
        if (activity.favorites.isFavorite(activity.videoId)) {
            activity.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        } else {
            activity.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
        }
        // Every second click shows an interstitial before playing
        if (activity.clickCount % 2 == 0) {
            AppUtils.showDialog(activity.progressDialog).postDelayed(new ViewLoadRunnable(callback), 1500L);
        } else {
            String url = activity.videoUrl;
            activity.uiHandler.post(new ViewVideoPostRunnable(activity, url));
        }
        // Incremented after the check and saved under the preference file name key.
        activity.clickCount++;
        activity.preferences.edit().putInt(activity.getString(R.string.preference_file_key), activity.clickCount).apply();
    }

    public ViewVideoClickListener(VideoListAdapter2.VideoItemListener holder, int position) {
        this.holder = holder;
        this.position = position;
    }
}
