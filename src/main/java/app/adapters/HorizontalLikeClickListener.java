/*
 * Flips the favourite state of a ListItem from adapter.statusItems in adapter.likeStore, keyed by
 * its id as a string, then redraws the list so each icon matches the store.
 */
package app.adapters;

import android.view.View;

import com.fensabex.army.snack_video_status.R;

// Toggles the favourite state of a status item in the horizontal list and refreshes it.
public final class HorizontalLikeClickListener implements View.OnClickListener {
    public final HorizontalVideoAdapter adapter;
    public final int position;
    public final HorizontalVideoAdapter.HorizontalViewHolder holder;

    @Override
    public final void onClick(View view) {
        // Attached only in the statusItems branch of onBindViewHolder, so statusItems is non-null
        // when this runs.
        if (adapter.likeStore.isFavorite(String.valueOf(adapter.statusItems.get(position).getId()))) {
            adapter.likeStore.removeFavorite(String.valueOf(adapter.statusItems.get(position).getId()));
            holder.likeView.setImageResource(R.drawable.ic_icon_like_unselected);
            // When videos is also set, the id at the same position in videos is removed from
            // likeStore too; the null check skips this for an adapter that holds only statusItems.
            if (adapter.videos != null) {
                adapter.likeStore.removeFavorite(String.valueOf(adapter.videos.get(position).getId()));
            }
        } else {
            // The seven stored fields are read from getters of the ListItem at this position.
            adapter.likeStore.addFavorite(String.valueOf(adapter.statusItems.get(position).getId()), adapter.statusItems.get(position).getVideoUrl(), adapter.statusItems.get(position).getThumbUrl(), adapter.statusItems.get(position).getViews(), adapter.statusItems.get(position).getDownloads(), adapter.statusItems.get(position).getCategory(), adapter.statusItems.get(position).getTitle());
            holder.likeView.setImageResource(R.drawable.ic_icon_like_selected);
        }
        // Rebinding every row makes onBindViewHolder read likeStore again, so the icons follow the
        // store after the change.
        adapter.notifyDataSetChanged();
    }

    public HorizontalLikeClickListener(HorizontalVideoAdapter adapter, int position, HorizontalVideoAdapter.HorizontalViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
