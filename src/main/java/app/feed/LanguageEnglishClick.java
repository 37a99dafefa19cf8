package app.feed;

import android.view.View;

import app.feed.state.AppState;
import com.fensabex.army.snack_video_status.language;

public final class LanguageEnglishClick implements View.OnClickListener {
    public final language activity;

    public LanguageEnglishClick(language activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Id 4 and its display name are set together, and openHorizontalScreen() runs only after both.
        AppState.languageId = String.valueOf(4);
        AppState.languageName = "English";
        activity.openHorizontalScreen();
    }
}
