package app.ui.listeners;

import android.view.View;

import com.fensabex.army.snack_video_status.activity.DisplayImageActivity;

/**
 * Same flow as DownloadImageClickListener, but with a fixed target package and label. Both branches must
 * pass the identical pair.
 */
public final class InstagramShareListener implements View.OnClickListener {
    public final DisplayImageActivity.DisplayImageClickHandler clickHandler;

    public InstagramShareListener(DisplayImageActivity.DisplayImageClickHandler displayImageClickHandler) {
        this.clickHandler = displayImageClickHandler;
    }

    @Override
    public final void onClick(View view) {
        DisplayImageActivity.DisplayImageClickHandler displayImageClickHandler = this.clickHandler;
        if (!displayImageClickHandler.activity.imageSaved) {
            displayImageClickHandler.activity.new ImageDownloadTask().execute(new String[]{displayImageClickHandler.activity.imageUrl, "com.instagram.android", "Instagram"});
        } else {
            displayImageClickHandler.activity.insertAndShow("com.instagram.android", "Instagram");
        }
    }
}
