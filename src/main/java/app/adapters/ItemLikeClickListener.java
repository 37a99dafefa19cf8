/*
 * Handles a like-icon click for one SearchResultAdapter row, using the adapter's favorites store
 * and items list at the position captured when the listener was built.
 */
package app.adapters;

import android.view.View;

import com.fensabex.army.snack_video_status.R;

/**
 * Toggles the favorite state of one SearchResultAdapter item, keyed by its id as a string.
 */
public final class ItemLikeClickListener implements View.OnClickListener {
    public final SearchResultAdapter owner;
    public final int position;
    public final SearchResultAdapter.HomeVideoViewHolder holder;

    public ItemLikeClickListener(SearchResultAdapter owner, int position, SearchResultAdapter.HomeVideoViewHolder holder) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        SearchResultAdapter adapter = owner;
        int itemPosition = position;
        SearchResultAdapter.HomeVideoViewHolder viewHolder = holder;

        // Each branch updates the icon in place and does not notify the adapter. The captured
        // position must still index the same item in the list when the click happens.
        if (adapter.favorites.isFavorite(String.valueOf(adapter.items.get(itemPosition).getId()))) {
            adapter.favorites.removeFavorite(String.valueOf(adapter.items.get(itemPosition).getId()));
            viewHolder.likeIcon.setImageResource(R.drawable.ic_icon_like_unselected);
        } else {
            viewHolder.likeIcon.setImageResource(R.drawable.ic_icon_like_selected);
            // Adding copies the item's video and thumb URLs, view and download counts, description
            // and title into the store beside the id; removal needs only the id.
            adapter.favorites.addFavorite(String.valueOf(adapter.items.get(itemPosition).getId())
                    , adapter.items.get(itemPosition).getVideoUrl(), adapter.items.get(itemPosition).getThumbUrl(),
                    adapter.items.get(itemPosition).getViews(), adapter.items.get(itemPosition).getDownloads(),
                    adapter.items.get(itemPosition).getDescription(), adapter.items.get(itemPosition).getTitle());
        }

    }
}
