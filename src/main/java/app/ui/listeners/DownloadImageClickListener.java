/*
 * Share-button handler for DisplayImageActivity that branches on the activity's imageSaved flag.
 */
package app.ui.listeners;

import android.view.View;

import com.fensabex.army.snack_video_status.activity.DisplayImageActivity;

/**
 * Unsaved images go through ImageDownloadTask, which gets imageUrl plus the same two arguments that
 * insertAndShow receives for saved images.
 */
public final class DownloadImageClickListener implements View.OnClickListener {
    public final DisplayImageActivity.DisplayImageClickHandler handler;

    public DownloadImageClickListener(DisplayImageActivity.DisplayImageClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        if (!handler.activity.imageSaved) {
            // A new inner-class task is created on each click, because an AsyncTask instance can
            // be executed only once.
            handler.activity.new ImageDownloadTask().execute(new String[]{handler.activity.imageUrl, "", "share"});
        } else {
            // Images that are already saved skip the download entirely.
            handler.activity.insertAndShow("", "share");
        }
    }
}
