package app.ui.listeners;

import android.view.View;

import app.util.AppUtils;

import com.fensabex.army.snack_video_status.activity.MainActivity;

public final class MainDelayedClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainDelayedClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View v) {
        // Shows the progress dialog and runs MainStoriesNavTask after 1500 ms. Each repeated tap
        // schedules another task.
        AppUtils.showDialogAndCreateHandler(activity.progressDialog).postDelayed(new MainStoriesNavTask(activity), 1500);
    }
}
