/*
 * Click adapter that ignores the clicked view and calls DownloadItemClickListener.onItemClick with
 * the index fixed at construction, so the row's later place in the list is never consulted.
 */
package app.adapters;

import android.view.View;

/**
 * Forwards the position captured at bind time to the download item listener.
 */
public final class DownloadPositionClickListener implements View.OnClickListener {
    public final DownloadAdapter.DownloadItemClickListener listener;
    public final int position;

    @Override
    public final void onClick(View view) {
        this.listener.onItemClick(this.position);
    }

    public DownloadPositionClickListener(DownloadAdapter.DownloadItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }
}
