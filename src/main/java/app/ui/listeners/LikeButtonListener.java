package app.ui.listeners;

import android.view.View;

import com.fensabex.army.snack_video_status.R;
import com.fensabex.army.snack_video_status.activity.ViewActivity;

/**
 * Toggles the like for videoId. isLiked is checked on every tap, so the icon follows the stored
 * state rather than a local flag.
 */
public final class LikeButtonListener implements View.OnClickListener {
    public final ViewActivity activity;

    public LikeButtonListener(ViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ViewActivity activityVar = this.activity;
        if (activityVar.likeManager.isFavorite(activityVar.videoId)) {
            activityVar.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
            activityVar.likeManager.removeFavorite(activityVar.videoId);
        } else {
            activityVar.likeManager.addFavorite(activityVar.videoId, activityVar.videoUrl, activityVar.thumbUrl, activityVar.viewCount, activityVar.downloadCount, activityVar.likedState, activityVar.videoTitle);
            activityVar.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        }
    }
}
