package app.ui.listeners;

import android.view.View;

import com.fensabex.army.snack_video_status.activity.DisplayImageActivity;

/**
 * Unsaved images go through ImageDownloadTask, which gets imageUrl plus the same two arguments that
 * insertAndShow receives for saved images.
 */
public final class DownloadImageClickListener implements View.OnClickListener {
    public final DisplayImageActivity.DisplayImageClickHandler clickHandler;

    public DownloadImageClickListener(DisplayImageActivity.DisplayImageClickHandler displayImageClickHandler) {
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
