/*
 * Binds trending VideoItem entries into rows with a Glide-loaded thumbnail, the title, view and
 * download counts, and a like button whose icon follows the FavoriteStore created in the
 * constructor. Like clicks go to VideoLikeClickListener, which updates the store and refreshes the
 * adapter. Row clicks go to TrendingItemOpener.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.video.TrendingVideosResponse.VideoItem;
import app.feed.db.FavoriteStore;

import com.bumptech.glide.Glide;

import com.fensabex.army.snack_video_status.R;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<VideoItem> videos;
    public FavoriteStore likeStore;
    public OnVideoActionListener listener;

    public interface OnVideoActionListener {
    }


    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView titleText;
        public TextView viewText;
        public TextView downloadText;
        public ImageView likeButton;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.img_video_thumb);
            titleText = itemView.findViewById(R.id.txt_title);
            viewText = itemView.findViewById(R.id.txt_view_video);
            downloadText = itemView.findViewById(R.id.txt_download);
            likeButton = itemView.findViewById(R.id.img_like);
        }
    }

    /**
     * A null list counts as zero rows, so no bind is requested until a list is present.
     */
    @Override
    public int getItemCount() {
        if (videos != null) {
            return videos.size();
        }
        return 0;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemhome_video, parent, false);
        return new VideoViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Marking the holder non-recyclable keeps it from being reused for another position, so
        // the position captured by the listeners below stays tied to this row.
        holder.setIsRecyclable(false);

        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        Glide.with(context).load(videos.get(position).getThumbUrl()).into(viewHolder.thumbnail);
        viewHolder.titleText.setText(videos.get(position).getTitle());
        viewHolder.viewText.setText(videos.get(position).getViews());
        // Selecting the title lets a marquee-ellipsized TextView scroll; without marquee set in
        // the layout, this has no visible effect.
        viewHolder.titleText.setSelected(true);
        viewHolder.downloadText.setText(videos.get(position).getDownloads());

        viewHolder.likeButton.setOnClickListener(new VideoLikeClickListener(this, position, viewHolder));
        // The icon is set from the store on every bind, so after notifyDataSetChanged each row
        // matches the store again.
        if (likeStore.isFavorite(String.valueOf(videos.get(position).getId()))) {
            viewHolder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        } else {
            viewHolder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
        }
        // Row clicks go to TrendingItemOpener with the listener and the bound position.
        viewHolder.itemView.setOnClickListener(new TrendingItemOpener(listener, position));

    }

    /**
     * The FragmentActivity serves as the context for both Glide loads and the FavoriteStore.
     */
    public VideoAdapter(FragmentActivity context, List<VideoItem> videos, OnVideoActionListener listener) {
        this.context = context;
        this.videos = videos;
        likeStore = new FavoriteStore(this.context);
        this.listener = listener;
    }
}
