/*
 * Handles a tap on a category card. On even click counts it shows the adapter's progress dialog
 * and opens ImageListActivity through OpenImageListRunnable after one second; otherwise it opens
 * the activity at once. In both cases it then increments and stores the count.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.fensabex.army.snack_video_status.R;
import com.fensabex.army.snack_video_status.activity.ImageListActivity;

import app.util.AppUtils;

public final class CategoryClickListener implements android.view.View.OnClickListener {
    public final CategoryAdapter owner;
    public final int position;

    public CategoryClickListener(CategoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Every second click shows an interstitial before opening the list
        if (owner.clickCount % 2 == 0) {
            // With clickCount 0, 2 or 4, the runnable, which also tries an interstitial, runs
            // after 1000 ms. With 1, 3 or 5, the else branch starts the activity directly.
            AppUtils.showDialogAndCreateHandler(owner.progressDialog).postDelayed(new OpenImageListRunnable(owner, position), 1000L);
        } else {
            owner.activity.startActivity(new Intent(owner.activity, ImageListActivity.class).putExtra("name", owner.items.get(position).getName())
                    .putExtra("id", owner.items.get(position).getId()));
        }
        owner.clickCount++;
        // Needs owner.preferences, which onBindViewHolder sets. The count is stored under the
        // preference file key string.
        owner.preferences.edit().putInt(owner.activity.getString(R.string.preference_file_key), owner.clickCount).apply();
    }
}
