/*
 * Click handler holding MainActivity. Every tap runs the same timed hand-off through the
 * activity's progressDialog.
 */
package app.ui.listeners;

import android.view.View;

import app.util.AppUtils;

import com.fensabex.army.snack_video_status.activity.MainActivity;

/**
 * Status tile: shows the progress dialog and opens the language screen through LanguageMenuRunnable after 1500 ms.
 */
public final class StatusClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public StatusClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // showDialogAndCreateHandler shows the dialog and returns a handler, and the runnable is
        // posted on that handler. The dialog is therefore up for the whole 1500 ms wait, and each
        // tap posts its own runnable.
        AppUtils.showDialogAndCreateHandler(activity.progressDialog).postDelayed(new LanguageMenuRunnable(activity), 1500);
    }
}
