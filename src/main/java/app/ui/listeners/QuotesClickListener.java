/*
 * Serves both as the click listener and as the delayed task, so one instance carries the whole
 * Quotes flow for MainActivity.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;

import com.fensabex.army.snack_video_status.activity.MainActivity;
import com.fensabex.army.snack_video_status.activity.QuteCategoryActivity;

/**
 * Quotes tile: shows the progress dialog and, 1500 ms later, opens QuteCategoryActivity, shows an
 * interstitial and dismisses the dialog, as the other tiles' tasks do.
 */
public final class QuotesClickListener implements View.OnClickListener, Runnable {
    public final MainActivity activity;

    public QuotesClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View v) {
        // The object posts itself, so the run() below executes 1500 ms later, with the dialog
        // already showing.
        AppUtils.showDialogAndCreateHandler(activity.progressDialog).postDelayed(this, 1500);
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity.activity, QuteCategoryActivity.class));
        activity.showInterstitial();
        // Dismissed only after both the launch and the interstitial call have returned.
        activity.progressDialog.dismiss();
    }
}
