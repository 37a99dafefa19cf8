/*
 * Like-button handler for VideoListAdapter rows built from search results. It looks up the item's
 * id as a String in the adapter's likeStore. It removes the favourite if present and otherwise
 * adds it with all its fields, then sets the captured holder's icon to match and refreshes the
 * adapter.
 */
package app.adapters;

import android.view.View;

import com.fensabex.army.snack_video_status.R;

// Toggles the favourite state of a search item and refreshes the list.
public final class SearchLikeClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    /**
     * Index into adapter.searchItems captured when the row was bound. It must be below
     * searchItems.size() when the click arrives, or get throws.
     */
    public final int position;
    /**
     * The tapped row's holder, so the icon on that button is changed directly.
     */
    public final VideoListAdapter.VideoViewHolder holder;

    @Override
    public final void onClick(View view) {
        // Works on searchItems only, so the adapter must have been built with that list.
        if (adapter.likeStore.isFavorite(String.valueOf(adapter.searchItems.get(position).getId()))) {
            adapter.likeStore.removeFavorite(String.valueOf(adapter.searchItems.get(position).getId()));
            holder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
            adapter.likeStore.removeFavorite(String.valueOf(adapter.searchItems.get(position).getId()));
        } else {
            // Copies every field into the store so the favourite can be shown later without this
            // list.
            adapter.likeStore.addFavorite(String.valueOf(adapter.searchItems.get(position).getId()), adapter.searchItems.get(position).getVideoUrl(), adapter.searchItems.get(position).getThumbUrl(), adapter.searchItems.get(position).getViews(), adapter.searchItems.get(position).getDownloads(), adapter.searchItems.get(position).getCategory(), adapter.searchItems.get(position).getTitle());
            holder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        }
        // Rebinds every row so each icon is read again from likeStore. The icon set above shows at
        // once.
        adapter.notifyDataSetChanged();
    }

    public SearchLikeClickListener(VideoListAdapter adapter, int position, VideoListAdapter.VideoViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
