/*
 * Handles the "yes" button of the rating dialog by opening the app's store page. It then cancels
 * the dialog and stores locked as true, which stops VideoCompletionListener from showing the
 * dialog again.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.fensabex.army.snack_video_status.activity.ViewActivity;

public final class RateYesClickListener implements View.OnClickListener {
    public final ViewActivity activity;
    public final Dialog dialog;

    public RateYesClickListener(ViewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        }
        dialog.cancel();
        SharedPreferences.Editor editor = activity.ratePrefs.edit();
        editor.putBoolean("locked", true);
        // commit() writes synchronously, so the flag is stored before onClick returns.
        editor.commit();
    }
}
