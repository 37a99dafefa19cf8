/*
 * Handles a tap on an image row of an ImageListAdapter. When the click count is a multiple of
 * three, it shows the progress dialog and opens DisplayImageActivity through
 * OpenDisplayImageRunnable after one second. Otherwise it opens the activity directly with the url
 * and id extras. In both cases the count is then incremented and saved.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.fensabex.army.snack_video_status.R;
import com.fensabex.army.snack_video_status.activity.DisplayImageActivity;

import app.util.AppUtils;

public final class DisplayImageClickListener implements android.view.View.OnClickListener {
    public final ImageListAdapter owner;
    public final int position;

    public DisplayImageClickListener(ImageListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Every third click shows an interstitial before opening the image
        if (owner.clickCount % 3 == 0) {
            // Counts 0, 3 and 6 take this delayed path with an ad; counts such as 1, 2, 4 and 5 go
            // straight to the activity.
            AppUtils.showDialogAndCreateHandler(owner.progressDialog).postDelayed(new OpenDisplayImageRunnable(owner, position), 1000L);
        } else {
            owner.activity.startActivity(new Intent(owner.activity, DisplayImageActivity.class).putExtra("url", owner.items.get(position).getUrl())
                    .putExtra("id", owner.items.get(position).getId()));
        }
        owner.clickCount++;
        // Saved under the preference file key string through owner.preferences, which must be set
        // before any tap.
        owner.preferences.edit().putInt(owner.activity.getString(R.string.preference_file_key), owner.clickCount).apply();
    }
}
