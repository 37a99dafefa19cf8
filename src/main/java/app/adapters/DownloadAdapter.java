/*
 * Binds the list of downloaded videos into rows showing a thumbnail, title, view count, download
 * count and a like icon. Each bind creates new click listeners for the like icon, the whole row,
 * the delete area and the share area, and each listener captures the adapter and the row position.
 * The items list and the FavoriteStore are reached by those listeners through this adapter, and
 * DeleteVideoClickListener removes entries from items before asking the adapter to rebind. Row
 * taps go out through DownloadItemClickListener as a position only.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fensabex.army.snack_video_status.R;

import app.feed.model.DownloadItem;
import app.feed.db.FavoriteStore;

import java.util.List;

public class DownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row tap callback; only the position is passed, so the receiver must index the same list this
     * adapter holds.
     */
    public interface DownloadItemClickListener {
        void onItemClick(int position);
    }

    public Context context;
    public List<DownloadItem> items;
    public DownloadItemClickListener listener;
    /**
     * Like store, also used by DeleteVideoClickListener to open the writable database for deletes.
     */
    public FavoriteStore database;

    public DownloadAdapter(Context context, List<DownloadItem> items, FavoriteStore likehelper, DownloadItemClickListener listener) {
        this.database = likehelper;
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public class DownloadViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView titleView;
        public TextView viewsView;
        public TextView downloadView;
        public ImageView likeButton;
        public RelativeLayout deleteLayout, shareLayout;

        public DownloadViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.img_video_thumb);
            titleView = view.findViewById(R.id.txt_title);
            viewsView = view.findViewById(R.id.txt_view_video);
            downloadView = view.findViewById(R.id.txt_download);
            likeButton = view.findViewById(R.id.img_like);
            deleteLayout = view.findViewById(R.id.rel_delete);
            shareLayout = view.findViewById(R.id.rel_share);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.download_listitem, parent, false);
        return new DownloadViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Bound rows are kept out of recycling, so each holder stays with the row it was bound
        // for.
        holder.setIsRecyclable(false);
        DownloadViewHolder viewHolder = (DownloadViewHolder) holder;
        // An item that is not liked is also passed to removeFavorite, on every bind.
        if (database.isFavorite(items.get(position).videoId))
            viewHolder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        else {
            viewHolder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
            database.removeFavorite(items.get(position).videoId);
        }
        // Listeners capture position at bind time, so after a removal the stored positions are
        // right again only once the rows are rebound.
        viewHolder.likeButton.setOnClickListener(new DownloadLikeClickListener(this, position, viewHolder));

        Glide.with(this.context).load(this.items.get(position).thumbUrl).into(viewHolder.thumbnail);
        viewHolder.titleView.setText(this.items.get(position).title);
        viewHolder.titleView.setSelected(true);
        viewHolder.viewsView.setText(this.items.get(position).views);
        // Logs each bound item's views string at verbose level.
        Log.v("VIEW_____", "VIEW_____" + items.get(position).views);
        viewHolder.downloadView.setText(this.items.get(position).downloads);
        viewHolder.itemView.setOnClickListener(new DownloadPositionClickListener(listener, position));
        viewHolder.deleteLayout.setOnClickListener(new DeleteConfirmClickListener(this, position));
        viewHolder.shareLayout.setOnClickListener(new ShareClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // The count follows the shared items list, which shrinks when a delete runs.
        return this.items.size();
    }

}
