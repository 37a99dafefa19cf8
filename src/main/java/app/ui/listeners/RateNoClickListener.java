/*
 * Handles the "no" button of the rating dialog. It stores locked as false in ratePrefs, so
 * VideoCompletionListener shows the dialog again after the next video ends, and then cancels the
 * dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.fensabex.army.snack_video_status.activity.ViewActivity;

public final class RateNoClickListener implements View.OnClickListener {
    public final ViewActivity activity;
    public final Dialog dialog;

    public RateNoClickListener(ViewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SharedPreferences.Editor editor = activity.ratePrefs.edit();
        editor.putBoolean("locked", false);
        editor.commit();
        dialog.cancel();
    }
}
