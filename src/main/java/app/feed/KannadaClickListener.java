/*
 * Records Kannada with id "8" in the shared AppState fields, then calls the activity's
 * openHorizontalScreen, so both fields already hold the choice when that method runs.
 */
package app.feed;

import android.view.View;

import app.feed.state.AppState;
import com.fensabex.army.snack_video_status.language;

public final class KannadaClickListener implements View.OnClickListener {
    public final language activity;

    @Override
    public final void onClick(View view) {
        AppState.languageId = String.valueOf(8);
        AppState.languageName = "Kannada";
        activity.openHorizontalScreen();
    }

    public KannadaClickListener(language language) {
        this.activity = language;
    }
}
