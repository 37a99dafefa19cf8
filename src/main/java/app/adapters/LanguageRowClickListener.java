/*
 * Handles a tap on a language row. It marks only that language as selected and redraws the list.
 * When a listener is set, the owning StoryCatActivity reloads categories for the chosen language
 * if the network is up, or shows a toast if it is not. The activity is reached through the
 * listener's outer field, so its progressBar, networkHelper and loadCategories are all driven from
 * here.
 */
package app.adapters;

import android.view.View;
import android.widget.Toast;

import com.fensabex.army.snack_video_status.activity.StoryCatActivity;

public final class LanguageRowClickListener implements View.OnClickListener {
    public final LanguageAdapter languageAdapter;
    /**
     * Index into languageAdapter.languages of the tapped row, fixed when the listener was built.
     * It must still be in range when the click arrives.
     */
    public final int selectedPosition;

    public LanguageRowClickListener(LanguageAdapter adapter, int position) {
        this.languageAdapter = adapter;
        this.selectedPosition = position;
    }

    @Override
    public final void onClick(View view) {
        // Clear every flag first so exactly one item ends up selected.
        for(int i = 0; i < languageAdapter.languages.size(); ++i) {
            languageAdapter.languages.get(i).selected = false;
        }

        languageAdapter.languages.get(selectedPosition).selected = true;
        // Full refresh, because both the old and the new selected rows need redrawing.
        languageAdapter.notifyDataSetChanged();
        LanguageAdapter.OnLanguageSelectListener languageListener = languageAdapter.languageListener;
        // With no listener set, the click only changes which row is highlighted.
        if (languageListener != null) {
            String language = languageAdapter.languages.get(selectedPosition).name.toLowerCase();
            // The listener must be a StoryCatActivity.LanguageListener; any other implementation
            // throws ClassCastException here.
            StoryCatActivity.LanguageListener activityListener = (StoryCatActivity.LanguageListener) languageListener;
            if (activityListener.outer.networkHelper.isConnected()) {
                activityListener.outer.progressBar.setVisibility(View.VISIBLE);
                // Stored lowercased, e.g. "Hindi" becomes "hindi", before the categories reload.
                StoryCatActivity.defaultLanguage = language;
                activityListener.outer.loadCategories();
            } else {
                activityListener.outer.progressBar.setVisibility(View.GONE);
                Toast.makeText(activityListener.outer.activity, "Check your internet..", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
