package app.ui.listeners;

import android.view.View;

import com.fensabex.army.snack_video_status.activity.DisplayImageActivity;

public final class FacebookShareClickListener implements View.OnClickListener {
    public final DisplayImageActivity.DisplayImageClickHandler holder;

    @Override
    public final void onClick(View it) {
        // An unsaved image goes through ImageDownloadTask with its URL, and a saved one goes straight to
        // insertAndShow. Both get the same package and label.
        if (!this.holder.activity.imageSaved) {
            this.holder.activity.new ImageDownloadTask().execute(new String[]{this.holder.activity.imageUrl, "com.facebook.katana", "Facebook"});
        } else {
            this.holder.activity.insertAndShow("com.facebook.katana", "Facebook");
        }
    }

    public FacebookShareClickListener(DisplayImageActivity.DisplayImageClickHandler holder) {
        this.holder = holder;
    }
}
