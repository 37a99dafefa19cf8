/*
 * One instance is made per bound row. On a click it passes its stored index straight to
 * HomeItemClickListener.onItemClick, without reading the clicked view or the adapter's data.
 */
package app.adapters;

import android.view.View;

// Forwards a row click to the HomeVideoAdapter listener with the row's position.
public final class HomePositionClickListener implements View.OnClickListener {
    public final HomeVideoAdapter.HomeItemClickListener callback;
    /**
     * Fixed when the listener is made. The row's later position is not looked up.
     */
    public final int position;

    @Override
    public final void onClick(View ignored) {
        callback.onItemClick(position);
    }

    public HomePositionClickListener(HomeVideoAdapter.HomeItemClickListener callback, int position) {
        this.callback = callback;
        this.position = position;
    }
}
