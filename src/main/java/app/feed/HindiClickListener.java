/*
 * Records Hindi with id "1" in the shared AppState fields, then calls the activity's
 * openHorizontalScreen, so both fields already hold the choice when that method runs.
 */
package app.feed;

import android.view.View;

import app.feed.state.AppState;
import com.fensabex.army.snack_video_status.language;

public final class HindiClickListener implements View.OnClickListener {
    public final language activity;

    @Override
    public final void onClick(View view) {
        AppState.languageId = String.valueOf(1);
        AppState.languageName = "Hindi";
        activity.openHorizontalScreen();
    }

    public HindiClickListener(language language) {
        this.activity = language;
    }
}
