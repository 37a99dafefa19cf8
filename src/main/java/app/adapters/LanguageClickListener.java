/*
 * Handles a tap on a language row. It writes the row's language id, as a string, into the static
 * AppState.languageId. It then records the position as the selected index on the holder's adapter,
 * refreshes all rows and sets the adapter's hasSelection flag.
 */
package app.adapters;

import android.view.View;

import app.feed.state.AppState;

public final class LanguageClickListener implements View.OnClickListener {

    public final LanguageCategoryAdapter.LanguageViewHolder holder;
    public final LanguageCategoryAdapter.LanguageSelectionListener listener;
    public final int position;

    @Override
    public final void onClick(View v) {
        // Maps the selected row to its language id
        switch (position) {
            // Row 0 stores an empty string. Rows 1 to 9 store fixed ids that do not follow row
            // order; for example, row 4 stores "10" and row 5 stores "2".
            case 0:
                AppState.languageId = "";
                break;
            case 1:
                AppState.languageId = String.valueOf(4);
                break;
            case 2:
                AppState.languageId = String.valueOf(1);
                break;
            case 3:
                AppState.languageId = String.valueOf(3);
                break;
            case 4:
                AppState.languageId = String.valueOf(10);
                break;
            case 5:
                AppState.languageId = String.valueOf(2);
                break;
            case 6:
                AppState.languageId = String.valueOf(7);
                break;
            case 7:
                AppState.languageId = String.valueOf(5);
                break;
            case 8:
                AppState.languageId = String.valueOf(8);
                break;
            case 9:
                AppState.languageId = String.valueOf(9);
                break;
            // Any other position leaves languageId unchanged, but the row is still marked selected
            // below.
            default:
                break;
        }
        // The adapter is taken from the holder at tap time. selectedIndex is set before
        // notifyDataSetChanged so that the rebind draws the new selection.
        LanguageCategoryAdapter adapter = holder.getAdapter();
        adapter.selectedIndex = position;
        adapter.notifyDataSetChanged();
        // notifyDataSetChanged only schedules the rebind, so hasSelection is already true when the
        // rows are redrawn.
        holder.getAdapter().hasSelection = true;
    }

    public LanguageClickListener(LanguageCategoryAdapter.LanguageViewHolder holder, LanguageCategoryAdapter.LanguageSelectionListener listener, int position) {
        this.holder = holder;
        this.listener = listener;
        this.position = position;
    }
}
