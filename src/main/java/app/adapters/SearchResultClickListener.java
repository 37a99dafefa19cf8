package app.adapters;

import android.view.View;

/**
 * Forwards a row click to HomeItemListener with the position captured when this listener was
 * built.
 */
public final class SearchResultClickListener implements View.OnClickListener {
    public final SearchResultAdapter.HomeItemListener holder;
    public final int position;

    public SearchResultClickListener(SearchResultAdapter.HomeItemListener holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        holder.onItemClick(this.position);
    }
}
