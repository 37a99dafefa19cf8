package app.ui.listeners;

import android.view.View;

import com.fensabex.army.snack_video_status.activity.DisplayImageActivity;

/**
 * Same flow as DownloadImageClickListener, but with a fixed target package and label. Both branches must
 * pass the identical pair.
 */
public final class InstagramShareListener implements View.OnClickListener {
    public final DisplayImageActivity.DisplayImageClickHandler handler;

    public InstagramShareListener(DisplayImageActivity.DisplayImageClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        if (!handler.activity.imageSaved) {
            handler.activity.new ImageDownloadTask().execute(new String[]{handler.activity.imageUrl, "com.instagram.android", "Instagram"});
        } else {
            handler.activity.insertAndShow("com.instagram.android", "Instagram");
        }
    }
}
