/*
 * Like-button handler for a RelatedVideoAdapter row. It checks adapter.favorites for the item at
 * the captured position and removes or adds the favourite. Each branch picks the matching
 * drawable, which is then set once at the end. No notifyDataSetChanged is called, so only the
 * captured holder's icon changes, and other rows show the new state only when they are rebound.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;

import com.fensabex.army.snack_video_status.R;

/**
 * Toggles the row's favourite state and swaps the icon on the captured holder directly.
 */
public final class RelatedVideoLikeClickListener implements View.OnClickListener {

    public final RelatedVideoAdapter adapter;
    /**
     * Index into adapter.items fixed at bind time. The item is read again at click time, so if the
     * list has changed, the click acts on whatever now sits at this index.
     */
    public final int position;
    public final RelatedVideoAdapter.VideoViewHolder holder;

    @Override
    public final void onClick(View v) {
        ImageView likeIcon;
        int icon;
        // Favourites are keyed by the video id converted to a string, the same key
        // RelatedVideoAdapter uses when binding.
        if (adapter.favorites.isFavorite(String.valueOf(adapter.items.get(position).getId()))) {
            adapter.favorites.removeFavorite(String.valueOf(adapter.items.get(position).getId()));
            likeIcon = holder.likeIcon;
            icon = R.drawable.ic_icon_like_unselected;
        } else {
            // Stores every field that a favourites entry needs, so the entry does not depend on
            // this list later.
            adapter.favorites.addFavorite(String.valueOf(adapter.items.get(position).getId()), adapter.items.get(position).getVideoUrl(),
                    adapter.items.get(position).getThumbUrl(), adapter.items.get(position).getViews(),
                    adapter.items.get(position).getDownloads(), adapter.items.get(position).getCategory(),
                    adapter.items.get(position).getTitle());
            likeIcon = holder.likeIcon;
            icon = R.drawable.ic_icon_like_selected;
        }
        likeIcon.setImageResource(icon);
    }

    public RelatedVideoLikeClickListener(RelatedVideoAdapter adapter, int position, RelatedVideoAdapter.VideoViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

}
