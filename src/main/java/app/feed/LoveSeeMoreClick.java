/*
 * Handles the love row's See More tap by setting AppState.categoryId and then opening the video
 * main screen. The static value outlives this call and stays until something writes it again.
 */
package app.feed;

import android.view.View;

import app.feed.state.AppState;
import com.fensabex.army.snack_video_status.Horizonatal_Activity;

public final class LoveSeeMoreClick implements View.OnClickListener {
    public final Horizonatal_Activity activity;

    public LoveSeeMoreClick(Horizonatal_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Stores category 7 as a string in shared static state before openVideoMainScreen() runs.
        AppState.categoryId = String.valueOf(7);
        activity.openVideoMainScreen();
    }


}
