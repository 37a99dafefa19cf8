/*
 * Binds the home feed of videos into rows showing a thumbnail, title, view count, download count
 * and a like icon. Each bind looks up the video id in the FavoriteStore to pick the icon. It then
 * attaches a FavoriteToggleClickListener to the icon and a HomePositionClickListener that reports
 * the row position through HomeItemClickListener. Unlike DownloadAdapter, these rows have no
 * delete or share areas.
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

import app.feed.model.HomeVideo;
import app.feed.db.FavoriteStore;

import java.util.List;

public class HomeVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row tap callback; only the position is passed, so the receiver reads from the same list
     * given to this adapter.
     */
    public interface HomeItemClickListener {
        void onItemClick(int position);
    }

    public Context context;
    public List<HomeVideo> items;
    public HomeItemClickListener listener;
    /**
     * Like store passed in by the caller; the click listeners can reach it through this adapter.
     */
    public FavoriteStore database;

    public HomeVideoAdapter(Context context, List<HomeVideo> items, FavoriteStore likehelper, HomeItemClickListener listener) {
        this.database = likehelper;
        this.context = context;
        this.items = items;
        this.listener = listener;

    }

    public class HomeViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView titleView;
        public TextView viewsView;
        public TextView downloadView;
        public ImageView likeButton;

        public HomeViewHolder(View view) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemhome_video, parent, false);
        return new HomeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Bound rows are not recycled, so a holder's icon and listeners stay tied to the position
        // it was bound with.
        holder.setIsRecyclable(false);
        HomeViewHolder viewHolder = (HomeViewHolder) holder;
        // Same rule as DownloadAdapter: an item that is not liked gets removeFavorite on every bind.
        if (database.isFavorite(items.get(position).videoId))
            viewHolder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        else {
            viewHolder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
            database.removeFavorite(items.get(position).videoId);
        }
        Glide.with(this.context).load(this.items.get(position).thumbUrl).into(viewHolder.thumbnail);
        viewHolder.titleView.setText(this.items.get(position).title);
        // Selecting the title lets a marquee TextView scroll, depending on the ellipsize setting
        // in the layout.
        viewHolder.titleView.setSelected(true);
        viewHolder.viewsView.setText(this.items.get(position).views);
        viewHolder.downloadView.setText(this.items.get(position).downloads);
        viewHolder.likeButton.setOnClickListener(new FavoriteToggleClickListener(this, position, viewHolder));
        viewHolder.itemView.setOnClickListener(new HomePositionClickListener(listener, position));
    }

    @Override
    public int getItemCount() {
        // The list is stored as passed and not copied, so later changes to it show up once the
        // adapter is notified.
        return this.items.size();
    }

}
