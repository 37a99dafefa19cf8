/*
 * Click listener that makes any tapped view act like the back key on the held horizontal screen.
 */
package app.feed;

import android.view.View;

import com.fensabex.army.snack_video_status.Horizonatal_Activity;

public final class HorizontalBackClick implements View.OnClickListener {
    public final Horizonatal_Activity activity;

    public HorizontalBackClick(Horizonatal_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is unused, so every view behaves alike.
        activity.onBackPressed();
    }


}
