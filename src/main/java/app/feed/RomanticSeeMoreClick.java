/*
 * Click listener that selects category "9" in the shared AppState and then asks the activity to
 * open the video main screen.
 */
package app.feed;

import android.view.View;

import app.feed.state.AppState;

import com.fensabex.army.snack_video_status.Horizonatal_Activity;

/**
 * Sets the category to 9 (romantic) and opens the video main screen.
 */
public final class RomanticSeeMoreClick implements View.OnClickListener {

    public final Horizonatal_Activity activity;

    public RomanticSeeMoreClick(Horizonatal_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Stored as the string "9" in static state before openVideoMainScreen is called, so the
        // value is already set when that call runs.
        AppState.categoryId = String.valueOf(9);
        // categoryId is static, so "9" stays set for later readers until another listener
        // overwrites it, as SadSeeMoreClick does with "8".
        activity.openVideoMainScreen();
    }
}
