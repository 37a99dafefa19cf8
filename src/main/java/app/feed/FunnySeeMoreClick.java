/*
 * Handles the funny row's See More tap. Nothing here resets AppState.categoryId, so the value
 * stays after the call and the last See More tap decides what it holds.
 */
package app.feed;

import android.view.View;

import app.feed.state.AppState;

import com.fensabex.army.snack_video_status.Horizonatal_Activity;

/**
 * Sets the category to 17 (funny) and opens the video main screen.
 */
public final class FunnySeeMoreClick implements View.OnClickListener {

    public final Horizonatal_Activity activity;

    public FunnySeeMoreClick(Horizonatal_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Stored as the string "17" in static state before openVideoMainScreen is called, so the
        // value is already set when that call runs.
        AppState.categoryId = String.valueOf(17);
        activity.openVideoMainScreen();
    }
}
