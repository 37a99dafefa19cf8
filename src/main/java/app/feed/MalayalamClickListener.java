/*
 * Records Malayalam with id "7" in the shared AppState fields, then calls the activity's
 * openHorizontalScreen, so both fields already hold the choice when that method runs.
 */
package app.feed;

import android.view.View;

import app.feed.state.AppState;
import com.fensabex.army.snack_video_status.language;

public final class MalayalamClickListener implements View.OnClickListener {
    public final language activity;

    @Override
    public final void onClick(View view) {
        AppState.languageId = String.valueOf(7);
        AppState.languageName = "Malayalam";
        activity.openHorizontalScreen();
    }

    public MalayalamClickListener(language language) {
        this.activity = language;
    }
}
