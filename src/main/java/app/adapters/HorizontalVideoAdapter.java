/*
 * Shows a horizontal list of video cards backed by either search results or category list items,
 * depending on the constructor used. onBindViewHolder chooses the list to read, paints the like
 * icon from a FavoriteStore, loads the thumbnail with Glide and attaches per-row listeners. The
 * like listeners write to the same likeStore and call notifyDataSetChanged, so the next bind shows
 * the new state; row clicks reach the caller as a position through OnItemSelectListener.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensabex.army.snack_video_status.R;

import app.feed.model.CategoryVideosResponse.ListItem;
import app.feed.db.FavoriteStore;
import com.bumptech.glide.Glide;

import java.util.List;

public class HorizontalVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each constructor sets just one of these two lists; whenever statusItems is non-null it wins
     * in getItemCount and onBindViewHolder.
     */
    public List<app.feed.model.MediaData.SearchItem> videos;
    public List<ListItem> statusItems;

    public Context context;
    /**
     * Shared with the like listeners built in onBindViewHolder, which read and write favourites
     * through it.
     */
    public FavoriteStore likeStore;
    public OnItemSelectListener listener;


    /**
     * Builds the adapter over search results; statusItems stays null, so every bind takes the
     * videos branch.
     */
    public HorizontalVideoAdapter(Context context, List<app.feed.model.MediaData.SearchItem> videos, int i, OnItemSelectListener listener) {
        this.context = context;
        this.listener = listener;
        if (this.videos != null) {
            this.videos.clear();
        }
        this.videos = videos;
        likeStore = new FavoriteStore(context);
    }

    /**
     * Builds the adapter over category list items, which getItemCount and onBindViewHolder read
     * first.
     */
    public HorizontalVideoAdapter(Context context, List<ListItem> statusItems, OnItemSelectListener listener) {
        this.listener = listener;
        this.context = context;
        if (this.statusItems != null) {
            this.statusItems.clear();
        }
        this.statusItems = statusItems;
        likeStore = new FavoriteStore(context);
    }

    @Override
    public int getItemCount() {
        // An adapter with neither list reports 0 rows, so onBindViewHolder is not called for it.
        if (statusItems != null) {
            return statusItems.size();
        }
        if(videos != null){
            return videos.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_listitem, parent, false);
        return new HorizontalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Turning off recycling keeps each row's holder, with its icon and listeners, bound to one
        // position.
        holder.setIsRecyclable(false);
        // The branch mirrors getItemCount: statusItems first, otherwise videos, so positions
        // always index the list that was counted.
        if(statusItems != null) {
            if (likeStore.isFavorite(String.valueOf(statusItems.get(position).getId()))) {
                ((HorizontalViewHolder) holder).likeView.setImageResource(R.drawable.ic_icon_like_selected);
            } else {
                ((HorizontalViewHolder) holder).likeView.setImageResource(R.drawable.ic_icon_like_unselected);
            }
            // Glide loads the thumbnail with the context given to the constructor.
            Glide.with(context).load(statusItems.get(position).getThumbUrl()).into(((HorizontalViewHolder) holder).thumbnail);
            ((HorizontalViewHolder) holder).titleView.setText(statusItems.get(position).getTitle());
            ((HorizontalViewHolder) holder).viewsView.setText(statusItems.get(position).getViews());
            ((HorizontalViewHolder) holder).downloadView.setText(statusItems.get(position).getDownloads());

            ((HorizontalViewHolder) holder).likeView.setOnClickListener(new HorizontalLikeClickListener(this, position, ((HorizontalViewHolder) holder)));
            // The listener keeps the position of this bind; a rebind after notifyDataSetChanged
            // attaches a new one.
            holder.itemView.setOnClickListener(new HorizontalPositionClickListener(listener, position));
        }else{
            if (likeStore.isFavorite(String.valueOf(videos.get(position).getId()))) {
                ((HorizontalViewHolder) holder).likeView.setImageResource(R.drawable.ic_icon_like_selected);
            } else {
                ((HorizontalViewHolder) holder).likeView.setImageResource(R.drawable.ic_icon_like_unselected);
            }
            // Same steps as the statusItems branch, but the like icon gets FeedLikeClickListener
            // and the title is also set selected.
            Glide.with(context).load(videos.get(position).getThumbUrl()).into(((HorizontalViewHolder) holder).thumbnail);
            ((HorizontalViewHolder) holder).titleView.setText(videos.get(position).getTitle());
            ((HorizontalViewHolder) holder).viewsView.setText(videos.get(position).getViews());
            ((HorizontalViewHolder) holder).titleView.setSelected(true);
            ((HorizontalViewHolder) holder).downloadView.setText(videos.get(position).getDownloads());

            ((HorizontalViewHolder) holder).likeView.setOnClickListener(new FeedLikeClickListener(this, position, ((HorizontalViewHolder) holder)));
            holder.itemView.setOnClickListener(new HorizontalPositionClickListener(listener, position));
        }
    }

    /**
     * Receives only the row position; the caller maps it back to the list it passed in.
     */
    public interface OnItemSelectListener {
        void onItemClick(int i);
    }

    /**
     * Inner class; looks up the five views of horizontal_listitem once per created row.
     */
    public class HorizontalViewHolder extends RecyclerView.ViewHolder {
        public ImageView likeView;
        public ImageView thumbnail;
        public TextView downloadView;
        public TextView titleView;
        public TextView viewsView;


        public HorizontalViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.img_video_thumb);
            titleView = view.findViewById(R.id.txt_title);
            viewsView = view.findViewById(R.id.txt_view_video);
            downloadView = view.findViewById(R.id.txt_download);
            likeView = view.findViewById(R.id.img_like);
        }
    }
}
