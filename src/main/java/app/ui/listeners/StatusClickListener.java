package app.ui.listeners;

import android.view.View;

import app.util.AppUtils;

import com.fensabex.army.snack_video_status.activity.MainActivity;

/**
 * Status tile: shows the progress dialog and opens the language screen through LanguageMenuRunnable after 1500 ms.
 */
public final class StatusClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public StatusClickListener(MainActivity mainActivityVar) {
        this.activity = mainActivityVar;
    }

    @Override
    public final void onClick(View v) {
        MainActivity mainActivityVar = this.activity;
        AppUtils.showDialogAndCreateHandler(mainActivityVar.progressDialog).postDelayed(new LanguageMenuRunnable(mainActivityVar), 1500);
    }
}
