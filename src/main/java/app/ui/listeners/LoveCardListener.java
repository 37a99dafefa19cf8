/*
 * Love category card: one of several LanguageActivity card listeners that differ only in the id
 * they put into the static AppState.categoryId before calling openNextScreen.
 */
package app.ui.listeners;

import android.view.View;

import com.fensabex.army.snack_video_status.activity.LanguageActivity;

import app.feed.state.AppState;

public final class LoveCardListener implements View.OnClickListener {

    public final LanguageActivity activity;

    public LoveCardListener(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The category id is stored as the string "7". The screen opens only after it is set.
        AppState.categoryId = String.valueOf(7);
        activity.openNextScreen();
    }
}
