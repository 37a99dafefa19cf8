/*
 * Runs when the ViewActivity video finishes. It rewinds the static video view and rereads the
 * locked flag from ratePrefs into the activity. Unless that flag is true, it builds and shows the
 * rate-us dialog, wired to RateYesClickListener and RateNoClickListener.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.Window;

import androidx.cardview.widget.CardView;

import com.fensabex.army.snack_video_status.R;
import com.fensabex.army.snack_video_status.activity.ViewActivity;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ViewActivity activity;

    public VideoCompletionListener(ViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ViewActivity.videoView.seekTo(1);
        // Read again on each completion, so a "yes" tapped in an earlier dialog takes effect right
        // away.
        activity.rateDialogLocked = activity.ratePrefs.getBoolean("locked", false);
        // Ask for a rating unless the user already agreed to rate.
        if (!activity.rateDialogLocked) {
            Dialog dialog = new Dialog(activity, R.style.Theme_AppCompat_Dialog_MinWidth);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Cancelable, so the back button closes the dialog without changing the stored flag.
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.rate_us_dialog);
            CardView yesButton = dialog.findViewById(R.id.cv_yess);
            CardView noButton = dialog.findViewById(R.id.cv_no);
            yesButton.setOnClickListener(new RateYesClickListener(activity, dialog));
            noButton.setOnClickListener(new RateNoClickListener(activity, dialog));
            dialog.show();
        }
    }
}
