/*
 * Opens the language screen from MainActivity, then shows the activity's interstitial and
 * dismisses its progress dialog, in that order.
 */
package app.ui.listeners;

import android.content.Intent;

import com.fensabex.army.snack_video_status.activity.MainActivity;
import com.fensabex.army.snack_video_status.language;

public final class LanguageMenuRunnable implements Runnable {
    public final MainActivity activity;

    @Override
    public final void run() {
        // The intent uses the activity's own activity field as its context.
        activity.startActivity(new Intent(activity.activity, language.class));
        activity.showInterstitial();
        activity.progressDialog.dismiss();
    }

    public LanguageMenuRunnable(MainActivity activity) {
        this.activity = activity;
    }
}
