package app.ui.listeners;

import android.view.View;

import app.util.AppUtils;

import com.fensabex.army.snack_video_status.activity.MainActivity;

public final class MainDelayedClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainDelayedClickListener(MainActivity mainActivityVar) {
        this.activity = mainActivityVar;
    }

    @Override
    public final void onClick(View v) {
        MainActivity mainActivityVar = this.activity;
        // Shows the progress dialog and runs MainStoriesNavTask after 1500 ms. Each repeated tap
        // schedules another task.
        AppUtils.showDialogAndCreateHandler(mainActivityVar.progressDialog).postDelayed(new MainStoriesNavTask(mainActivityVar), 1500);
    }
}
