/*
 * Click handler for the song row's see-more button: it selects category 15 in the shared AppState,
 * then asks the activity to open its video main screen.
 */
package app.feed;

import android.view.View;

import app.feed.state.AppState;
import com.fensabex.army.snack_video_status.Horizonatal_Activity;

public final class SongSeeMoreClick implements View.OnClickListener {
    public final Horizonatal_Activity activity;

    public SongSeeMoreClick(Horizonatal_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Stores category 15 as a string in shared static state, set before openVideoMainScreen() runs.
        AppState.categoryId = String.valueOf(15);
        activity.openVideoMainScreen();
    }


}
