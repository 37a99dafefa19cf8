/*
 * Click listener that sets the shared static AppState.categoryId to "8" and then opens the video
 * main screen through the activity. The value stays set until another listener changes it.
 */
package app.feed;

import android.view.View;

import app.feed.state.AppState;

import com.fensabex.army.snack_video_status.Horizonatal_Activity;

public final class SadSeeMoreClick implements View.OnClickListener {
    public final Horizonatal_Activity activity;

    public SadSeeMoreClick(Horizonatal_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Order matters: AppState.categoryId is already "8" by the time openVideoMainScreen() runs.
        AppState.categoryId = String.valueOf(8);
        activity.openVideoMainScreen();
    }
}
