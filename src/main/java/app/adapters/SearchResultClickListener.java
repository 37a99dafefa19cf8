/*
 * One instance is made per bound card. onClick ignores the view and calls itemListener.onItemClick
 * with the stored index, so the receiver gets the row's position at bind time, not its current
 * one.
 */
package app.adapters;

import android.view.View;

/**
 * Forwards a row click to OnItemClickListener with the position captured when this listener was
 * built.
 */
public final class SearchResultClickListener implements View.OnClickListener {
    public final SearchResultAdapter.OnItemClickListener itemListener;
    public final int position;

    public SearchResultClickListener(SearchResultAdapter.OnItemClickListener itemListener, int position) {
        this.itemListener = itemListener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        itemListener.onItemClick(this.position);
    }
}
