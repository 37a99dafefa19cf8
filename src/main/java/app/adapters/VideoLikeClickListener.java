/*
 * Toggles whether one VideoAdapter item is in the adapter's FavoriteStore, keyed by the item's id
 * as a string, and then redraws the whole list.
 */
package app.adapters;

import android.view.View;

import com.fensabex.army.snack_video_status.R;

public final class VideoLikeClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final int position;
    public final VideoAdapter.VideoViewHolder holder;

    public VideoLikeClickListener(VideoAdapter adapter, int position, VideoAdapter.VideoViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        final VideoAdapter videoAdapter = adapter;
        final int itemPosition = position;
        final VideoAdapter.VideoViewHolder viewHolder = holder;
        // Removal needs only the id. Adding copies the video and thumb URLs, view and download
        // counts, description and title into the store.
        if (videoAdapter.likeStore.isFavorite(String.valueOf(videoAdapter.videos.get(itemPosition).getId()))) {
            videoAdapter.likeStore.removeFavorite(String.valueOf(videoAdapter.videos.get(itemPosition).getId()));
            viewHolder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
            videoAdapter.likeStore.removeFavorite(String.valueOf(videoAdapter.videos.get(itemPosition).getId()));
        } else {
            videoAdapter.likeStore.addFavorite(String.valueOf(videoAdapter.videos.get(itemPosition).getId())
                    , videoAdapter.videos.get(itemPosition).getVideoUrl(), videoAdapter.videos.get(itemPosition).getThumbUrl(),
                    videoAdapter.videos.get(itemPosition).getViews(), videoAdapter.videos.get(itemPosition).getDownloads(),
                    videoAdapter.videos.get(itemPosition).getDescription(), videoAdapter.videos.get(itemPosition).getTitle());
            // The icon is changed right after the store write; the notify below sets it again from
            // the store anyway.
            viewHolder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        }

        // Notifying the whole adapter rebinds every row, and onBindViewHolder resets each like
        // icon from the store, so other rows showing the same id stay consistent.
        videoAdapter.notifyDataSetChanged();
    }
}
