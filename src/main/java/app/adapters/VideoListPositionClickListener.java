/*
 * One instance is made per bound row. A click discards the view and calls
 * VideoItemListener.onItemClick with the stored index, leaving the item lookup to the callback.
 */
package app.adapters;

import android.view.View;

// Forwards a row click to the VideoListAdapter listener with the row's position.
public final class VideoListPositionClickListener implements View.OnClickListener {
    public final VideoListAdapter.VideoItemListener callback;
    /**
     * Fixed at bind time. The callback gets this index even if the list has changed since.
     */
    public final int position;

    public VideoListPositionClickListener(VideoListAdapter.VideoItemListener callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.callback.onItemClick(this.position);
    }
}
