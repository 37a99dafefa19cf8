package app.adapters;

import android.view.View;

import app.util.AppState;

/**
 * Stores the chosen language id in the global AppState and moves the highlight to the clicked row.
 */
public final class LanguageClickListener implements View.OnClickListener {

    public final LanguageCategoryAdapter.LanguageViewHolder holder;
    public final LanguageCategoryAdapter.LanguageSelectionListener listener;
    public final int position;

    @Override
    public final void onClick(View v) {
        // Maps the selected row to its language id
        switch (position) {
            case 0:
                AppState.selectedLanguage = "";
                break;
            case 1:
                AppState.selectedLanguage = String.valueOf(4);
                break;
            case 2:
                AppState.selectedLanguage = String.valueOf(1);
                break;
            case 3:
                AppState.selectedLanguage = String.valueOf(3);
                break;
            case 4:
                AppState.selectedLanguage = String.valueOf(10);
                break;
            case 5:
                AppState.selectedLanguage = String.valueOf(2);
                break;
            case 6:
                AppState.selectedLanguage = String.valueOf(7);
                break;
            case 7:
                AppState.selectedLanguage = String.valueOf(5);
                break;
            case 8:
                AppState.selectedLanguage = String.valueOf(8);
                break;
            case 9:
                AppState.selectedLanguage = String.valueOf(9);
                break;
            default:
                break;
        }
        LanguageCategoryAdapter adapter = holder.getAdapter();
        adapter.selectedPosition = position;
        // Rebinds every row so the old highlight clears and the new one appears.
        adapter.notifyDataSetChanged();
        // Set after the refresh, so the rebind runs before this flag changes.
        holder.getAdapter().selectionChanged = true;
    }

    public LanguageClickListener(LanguageCategoryAdapter.LanguageViewHolder holder, LanguageCategoryAdapter.LanguageSelectionListener listener, int position) {
        this.holder = holder;
        this.listener = listener;
        this.position = position;
    }
}
