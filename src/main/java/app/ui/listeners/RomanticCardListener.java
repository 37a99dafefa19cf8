/*
 * Romantic category card on LanguageActivity. Like the other card listeners it writes a fixed id
 * into the static AppState.categoryId, so the value persists after the click until another card
 * overwrites it.
 */
package app.ui.listeners;

import android.view.View;

import com.fensabex.army.snack_video_status.activity.LanguageActivity;

import app.feed.state.AppState;

public final class RomanticCardListener implements View.OnClickListener {
    public final LanguageActivity activity;

    @Override
    public final void onClick(View view) {
        // The id is stored as the string "9" before openNextScreen runs, so it is in place when
        // the next screen starts.
        AppState.categoryId = String.valueOf(9);
        activity.openNextScreen();
    }

    public RomanticCardListener(LanguageActivity languageActivity) {
        this.activity = languageActivity;
    }
}
