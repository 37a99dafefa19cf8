package app.feed;

import android.view.View;

import app.feed.state.AppState;
import com.fensabex.army.snack_video_status.language;

public final class LanguageMarathiClick implements View.OnClickListener {
    public final language activity;

    public LanguageMarathiClick(language activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Id 10 and its display name are set together, and openHorizontalScreen() runs only after both.
        AppState.languageId = String.valueOf(10);
        AppState.languageName = "Marathi";
        activity.openHorizontalScreen();
    }

}
