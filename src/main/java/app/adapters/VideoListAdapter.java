/*
 * Binds one of two video lists into the same row layout: category results or search results,
 * chosen by the constructor that built the adapter. Each constructor sets only its own list and
 * leaves the other null. onBindViewHolder and getItemCount test items first and fall back to
 * searchItems. Both branches read the like state from a FavoriteStore built from the context,
 * using the id turned into a String. Each branch attaches the like listener for its list type plus
 * a VideoListPositionClickListener that reports the position.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fensabex.army.snack_video_status.R;

import app.feed.model.CategoryVideosResponse;
import app.feed.model.MediaData;
import app.feed.db.FavoriteStore;

import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Tap callback for both modes; the receiver must know which list the position refers to.
     */
    public interface VideoItemListener {
        void onItemClick(int position);
    }

    public Context context;
    public VideoItemListener listener;
    public List<CategoryVideosResponse.ListItem> items;
    public List<MediaData.SearchItem> searchItems;
    /**
     * Each constructor creates this from the given context, whereas the home and download adapters
     * receive their store from the caller.
     */
    public FavoriteStore likeStore;

    /**
     * Search mode: only searchItems is set, so items stays null and binding takes the search
     * branch.
     */
    public VideoListAdapter(Context context, List<MediaData.SearchItem> items, int i, VideoItemListener listener) {
        this.context = context;
        this.listener = listener;

        if (this.searchItems != null) {
            this.searchItems.clear();
        }
        this.searchItems = items;
        this.likeStore = new FavoriteStore(context);
    }

    /**
     * Category mode: items is set, so every later bind and count uses the category branch.
     */
    public VideoListAdapter(Context context, List<CategoryVideosResponse.ListItem> items, VideoItemListener listener) {
        this.listener = listener;
        this.context = context;
        if (this.items != null) {
            this.items.clear();
        }
        this.items = items;
        this.likeStore = new FavoriteStore(context);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView titleView;
        public TextView viewsView;
        public TextView downloadView;
        public ImageView likeButton;

        public VideoViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.img_video_thumb);
            titleView = view.findViewById(R.id.txt_title);
            viewsView = view.findViewById(R.id.txt_view_video);
            downloadView = view.findViewById(R.id.txt_download);
            likeButton = view.findViewById(R.id.img_like);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as HomeVideoAdapter, so both modes rely on its view ids.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemhome_video, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows are not recycled, so the listeners created below stay attached to the position they
        // were bound with.
        holder.setIsRecyclable(false);
        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        // A non-null items list selects category mode before searchItems is checked.
        if (this.items != null) {
            // Ids are turned into Strings for FavoriteStore. Unlike the other adapters, an unliked
            // item is not passed to removeFavorite here.
            if (likeStore.isFavorite(String.valueOf(this.items.get(position).getId())))
                viewHolder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
            else {
                viewHolder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
            }
            Glide.with(this.context).load(this.items.get(position).getThumbUrl()).into(viewHolder.thumbnail);
            viewHolder.titleView.setText(this.items.get(position).getTitle());
            viewHolder.viewsView.setText(this.items.get(position).getViews());
            viewHolder.downloadView.setText(this.items.get(position).getDownloads());
            // Category rows toggle likes through CategoryLikeClickListener and search rows through
            // SearchLikeClickListener. Both report taps through VideoListPositionClickListener.
            viewHolder.likeButton.setOnClickListener(new CategoryLikeClickListener(this, position, viewHolder));
            viewHolder.itemView.setOnClickListener(new VideoListPositionClickListener(listener, position));
        } else {
            // Search branch: the same steps as above, reading MediaData.SearchItem fields.
            if (likeStore.isFavorite(String.valueOf(this.searchItems.get(position).getId())))
                viewHolder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
            else {
                viewHolder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
            }
            Glide.with(this.context).load(this.searchItems.get(position).getThumbUrl()).into(viewHolder.thumbnail);
            viewHolder.titleView.setText(this.searchItems.get(position).getTitle());
            viewHolder.viewsView.setText(this.searchItems.get(position).getViews());
            viewHolder.titleView.setSelected(true);
            viewHolder.downloadView.setText(this.searchItems.get(position).getDownloads());
            viewHolder.likeButton.setOnClickListener(new SearchLikeClickListener(this, position, viewHolder));
            viewHolder.itemView.setOnClickListener(new VideoListPositionClickListener(listener, position));
        }
    }

    @Override
    public int getItemCount() {

        // The category list wins when both lists are set; with neither set the count is 0 and no
        // rows are bound.
        if (this.items != null)
            return this.items.size();
        else if (this.searchItems != null)
            return this.searchItems.size();
        else
            return 0;
    }
}
