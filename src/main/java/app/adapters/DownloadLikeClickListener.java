/*
 * Click handler for the heart on a DownloadAdapter row. It looks up the item's videoId as a String
 * in the adapter's database, removes the favourite when present and adds it otherwise. It then
 * updates the captured holder's icon and rebinds every row with notifyDataSetChanged.
 */
package app.adapters;

import android.view.View;

import com.fensabex.army.snack_video_status.R;

/**
 * Toggles the like state of a downloaded item in the store and swaps the heart icon to match.
 */
public final class DownloadLikeClickListener implements View.OnClickListener {
    public final DownloadAdapter adapter;
    /**
     * Index into adapter.items captured at bind time. On a click, whatever item sits at this index
     * then is the one toggled.
     */
    public final int position;
    public final DownloadAdapter.DownloadViewHolder holder;

    @Override
    public final void onClick(View view) {

        // The id is looked up as a String. position is the index captured when the holder was
        // bound.
        if (adapter.database.isFavorite(String.valueOf(adapter.items.get(position).videoId))) {
            adapter.database.removeFavorite(String.valueOf(adapter.items.get(position).videoId));
            holder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
            adapter.database.removeFavorite(String.valueOf(adapter.items.get(position).videoId));
        } else {
            // An unliked item is stored with its id and all of its display fields.
            adapter.database.addFavorite(String.valueOf(adapter.items.get(position).videoId), adapter.items.get(position).videoUrl, adapter.items.get(position).thumbUrl, adapter.items.get(position).views, adapter.items.get(position).downloads, adapter.items.get(position).likes, adapter.items.get(position).title);
            holder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        }
        // Rebinds all rows so each heart is read again from the database, not only the tapped one.
        adapter.notifyDataSetChanged();
    }

    public DownloadLikeClickListener(DownloadAdapter adapter, int position, DownloadAdapter.DownloadViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
