/*
 * Click handler holding MainActivity; each delayed MainMemesNavTask is given that same activity.
 */
package app.ui.listeners;

import android.view.View;

import app.util.AppUtils;

import com.fensabex.army.snack_video_status.activity.MainActivity;

/**
 * Memes tile: shows the progress dialog and opens MemesActivity through MainMemesNavTask after 1500 ms.
 */
public final class MemesClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MemesClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is shown before the post, so it stays up through the 1500 ms wait, and a new
        // task is built for every click.
        AppUtils.showDialogAndCreateHandler(activity.progressDialog).postDelayed(new MainMemesNavTask(activity), 1500);
    }
}
