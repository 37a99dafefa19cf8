/*
 * Click handler for the like button in a VideoListAdapter row. It looks up the item's id as a
 * String in the adapter's likeStore, then removes or adds the favourite. It sets the button icon
 * on the captured holder and then refreshes the whole adapter. The adapter, position and holder
 * are fixed at construction, so a click always acts on the index the row had when the listener was
 * made.
 */
package app.adapters;

import android.view.View;

import com.fensabex.army.snack_video_status.R;

// Toggles the favourite state of a status item and refreshes the list.
public final class CategoryLikeClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    /**
     * Index into adapter.items taken when the listener was built. It is not updated if the list
     * changes afterwards.
     */
    public final int position;
    public final VideoListAdapter.VideoViewHolder holder;

    @Override
    public final void onClick(View view) {
        // Reads items at the captured position, so items must hold at least position + 1 entries.
        if (adapter.likeStore.isFavorite(String.valueOf(adapter.items.get(position).getId()))) {
            adapter.likeStore.removeFavorite(String.valueOf(adapter.items.get(position).getId()));
            // The icon is set directly on the tapped row, so the change does not wait for the
            // rebind that notifyDataSetChanged starts.
            holder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
            adapter.likeStore.removeFavorite(String.valueOf(adapter.items.get(position).getId()));
        } else {
            // All fields are copied into the store so the favourite can be shown later without
            // this list.
            adapter.likeStore.addFavorite(String.valueOf(adapter.items.get(position).getId()), adapter.items.get(position).getVideoUrl(), adapter.items.get(position).getThumbUrl(), adapter.items.get(position).getViews(), adapter.items.get(position).getDownloads(), adapter.items.get(position).getCategory(), adapter.items.get(position).getTitle());
            holder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        }
        // Notified on both branches, so every row reads its icon again from likeStore.
        adapter.notifyDataSetChanged();
    }

    public CategoryLikeClickListener(VideoListAdapter adapter, int position, VideoListAdapter.VideoViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
