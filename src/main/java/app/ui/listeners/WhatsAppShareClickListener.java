package app.ui.listeners;

import android.view.View;

import com.fensabex.army.snack_video_status.activity.DisplayImageActivity;

public final class WhatsAppShareClickListener implements View.OnClickListener {
    public final DisplayImageActivity.DisplayImageClickHandler holder;

    @Override
    public final void onClick(View it) {
        // Unsaved images go through ImageDownloadTask with their URL, and saved ones go directly to
        // insertAndShow. The package and label are the same either way.
        if (!this.holder.activity.imageSaved) {
            this.holder.activity.new ImageDownloadTask().execute(new String[]{this.holder.activity.imageUrl, "com.whatsapp", "Whatsapp"});
        } else {
            this.holder.activity.insertAndShow("com.whatsapp", "Whatsapp");
        }
    }

    public WhatsAppShareClickListener(DisplayImageActivity.DisplayImageClickHandler holder) {
        this.holder = holder;
    }
}
