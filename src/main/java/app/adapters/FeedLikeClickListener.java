/*
 * Flips the favourite state of a SearchItem from adapter.videos in adapter.likeStore, keyed by its
 * id as a string, then redraws the list so the icon matches the store.
 */
package app.adapters;

import android.view.View;

import com.fensabex.army.snack_video_status.R;

// Toggles the favourite state of a video in the horizontal list and refreshes it.
public final class FeedLikeClickListener implements View.OnClickListener {
    public final HorizontalVideoAdapter adapter;
    public final int position;
    public final HorizontalVideoAdapter.HorizontalViewHolder holder;

    @Override
    public final void onClick(View view) {
        // Reads videos only; onBindViewHolder attaches this listener only in its branch where
        // statusItems is null, so the adapter holds search results here.
        if (adapter.likeStore.isFavorite(String.valueOf(adapter.videos.get(position).getId()))) {
            adapter.likeStore.removeFavorite(String.valueOf(adapter.videos.get(position).getId()));
            holder.likeView.setImageResource(R.drawable.ic_icon_like_unselected);
            adapter.likeStore.removeFavorite(String.valueOf(adapter.videos.get(position).getId()));
        } else {
            // The seven stored fields are read from getters of the SearchItem at this position.
            adapter.likeStore.addFavorite(String.valueOf(adapter.videos.get(position).getId()), adapter.videos.get(position).getVideoUrl(), adapter.videos.get(position).getThumbUrl(), adapter.videos.get(position).getViews(), adapter.videos.get(position).getDownloads(), adapter.videos.get(position).getCategory(), adapter.videos.get(position).getTitle());
            holder.likeView.setImageResource(R.drawable.ic_icon_like_selected);
        }
        // Runs after either branch; each row is rebound and onBindViewHolder sets its icon again
        // from likeStore.
        adapter.notifyDataSetChanged();
    }

    public FeedLikeClickListener(HorizontalVideoAdapter adapter, int position, HorizontalVideoAdapter.HorizontalViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
