/*
 * Toggles whether the activity's current video is a favourite. likeManager holds the record, and
 * the like icon is swapped to match.
 */
package app.ui.listeners;

import android.view.View;

import com.fensabex.army.snack_video_status.R;
import com.fensabex.army.snack_video_status.activity.ViewActivity;

public final class LikeButtonListener implements View.OnClickListener {
    public final ViewActivity activity;

    public LikeButtonListener(ViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The stored favourite state decides the branch, not the icon currently shown.
        if (activity.likeManager.isFavorite(activity.videoId)) {
            activity.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
            activity.likeManager.removeFavorite(activity.videoId);
        } else {
            // Stores the entry under videoId with the URL, thumbnail, counts, liked state and
            // title from the activity's current fields.
            activity.likeManager.addFavorite(activity.videoId, activity.videoUrl, activity.thumbUrl, activity.viewCount, activity.downloadCount, activity.likedState, activity.videoTitle);
            activity.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        }
    }
}
