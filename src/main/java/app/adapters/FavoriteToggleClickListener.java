/*
 * Flips whether a HomeVideoAdapter item is a favourite in adapter.database, keyed by the item's
 * videoId as a string, and updates the like icon of the row.
 */
package app.adapters;

import android.view.View;

import com.fensabex.army.snack_video_status.R;

// Toggles the favourite state of the item; un-liking also removes it from the list.
public final class FavoriteToggleClickListener implements View.OnClickListener {
    public final HomeVideoAdapter adapter;
    public final int position;
    public final HomeVideoAdapter.HomeViewHolder holder;

    @Override
    public final void onClick(View view) {
        // The key is rebuilt from videoId for each call, so isFavorite, removeFavorite and
        // addFavorite all see the same string.
        if (adapter.database.isFavorite(String.valueOf(adapter.items.get(position).videoId))) {
            adapter.database.removeFavorite(String.valueOf(adapter.items.get(position).videoId));
            holder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
            // Removing shifts later rows up by one: with five items, removing position 2 makes the
            // old position 3 the new 2, and notifyDataSetChanged redraws the whole list.
            adapter.items.remove(position);
            adapter.notifyDataSetChanged();
        } else {
            // Adding copies seven fields of the item into the store, and the item stays in the
            // list.
            adapter.database.addFavorite(String.valueOf(adapter.items.get(position).videoId), adapter.items.get(position).videoUrl, adapter.items.get(position).thumbUrl, adapter.items.get(position).views, adapter.items.get(position).downloads, adapter.items.get(position).category, adapter.items.get(position).title);
            holder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        }
    }

    public FavoriteToggleClickListener(HomeVideoAdapter adapter, int position, HomeVideoAdapter.HomeViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
