package app.ui.listeners;

import android.view.View;

import com.fensabex.army.snack_video_status.activity.DisplayImageActivity;

/**
 * Same as DownloadImageClickListener: unsaved images go through ImageDownloadTask with imageUrl, and saved
 * ones go to insertAndShow with matching arguments.
 */
public final class ShareDefaultListener implements View.OnClickListener {
    public final DisplayImageActivity.DisplayImageClickHandler clickHandler;

    public ShareDefaultListener(DisplayImageActivity.DisplayImageClickHandler displayImageClickHandler) {
        this.clickHandler = displayImageClickHandler;
    }

    @Override
    public final void onClick(View view) {
        DisplayImageActivity.DisplayImageClickHandler displayImageClickHandler = this.clickHandler;
        if (!displayImageClickHandler.activity.imageSaved) {
            displayImageClickHandler.activity.new ImageDownloadTask().execute(new String[]{displayImageClickHandler.activity.imageUrl, "", "share"});
        } else {
            displayImageClickHandler.activity.insertAndShow("", "share");
        }
    }
}
