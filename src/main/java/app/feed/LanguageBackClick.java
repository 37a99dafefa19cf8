/*
 * Click listener that sends any tap to the language screen's own back handling.
 */
package app.feed;

import android.view.View;

import com.fensabex.army.snack_video_status.language;

public final class LanguageBackClick implements View.OnClickListener {
    public final language activity;

    public LanguageBackClick(language activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The view argument is ignored here.
        activity.onBackPressed();
    }

}
