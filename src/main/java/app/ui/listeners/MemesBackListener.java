/*
 * Click listener that makes a view act like the Back key in MemesActivity by calling its
 * onBackPressed.
 */
package app.ui.listeners;

import android.view.View;

import com.fensabex.army.snack_video_status.activity.MemesActivity;

public final class MemesBackListener implements View.OnClickListener {
    public final MemesActivity activity;

    public MemesBackListener(MemesActivity memesActivity) {
        this.activity = memesActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
