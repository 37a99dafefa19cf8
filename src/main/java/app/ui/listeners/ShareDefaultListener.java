package app.ui.listeners;

import android.view.View;

import com.fensabex.army.snack_video_status.activity.DisplayImageActivity;

/**
 * Same as DownloadImageClickListener: unsaved images go through ImageDownloadTask with imageUrl, and saved
 * ones go to insertAndShow with matching arguments.
 */
public final class ShareDefaultListener implements View.OnClickListener {
    public final DisplayImageActivity.DisplayImageClickHandler handler;

    public ShareDefaultListener(DisplayImageActivity.DisplayImageClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        if (!handler.activity.imageSaved) {
            handler.activity.new ImageDownloadTask().execute(new String[]{handler.activity.imageUrl, "", "share"});
        } else {
            handler.activity.insertAndShow("", "share");
        }
    }
}
