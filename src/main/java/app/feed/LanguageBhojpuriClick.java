package app.feed;

import android.view.View;

import app.feed.state.AppState;
import com.fensabex.army.snack_video_status.language;

public final class LanguageBhojpuriClick implements View.OnClickListener {
    public final language activity;

    public LanguageBhojpuriClick(language activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Id 9 and its display name are set together, and openHorizontalScreen() runs only after both.
        AppState.languageId = String.valueOf(9);
        AppState.languageName = "Bhojapuri";
        activity.openHorizontalScreen();
    }


}
