package app.adapters;

import android.view.View;

// Forwards a row click to the HorizontalVideoAdapter listener with the row's position.
public final class HorizontalPositionClickListener implements View.OnClickListener {
    public final HorizontalVideoAdapter.OnItemSelectListener callback;
    /**
     * Captured at bind, and passed unchanged to the callback on every click.
     */
    public final int position;

    public HorizontalPositionClickListener(HorizontalVideoAdapter.OnItemSelectListener callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.callback.onItemClick(this.position);
    }
}
