/*
 * RecyclerView adapter for a list of related videos. Each row shows a Glide thumbnail, a marquee
 * title, view and download counts, and a like icon. Binding reads the like state from a
 * FavoriteStore made in the constructor and then attaches two per-row listeners.
 * RelatedVideoLikeClickListener toggles the favourite and swaps that row's icon, and
 * ViewVideoClickListener forwards a card tap with the bound position to the listener given to the
 * constructor. A null items list shows no rows.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.model.CategoryVideosResponse;
import app.feed.db.FavoriteStore;
import com.bumptech.glide.Glide;
import com.fensabex.army.snack_video_status.R;

import java.util.List;

/**
 * Raw adapter type. onBindViewHolder casts each holder to VideoViewHolder, which is safe because
 * onCreateViewHolder only creates that type.
 */
public class RelatedVideoAdapter extends RecyclerView.Adapter {

    /**
     * Used by Glide on every bind to load the thumbnail.
     */
    public Context context;
    public List<CategoryVideosResponse.ListItem> items;

    /**
     * Handed to ViewVideoClickListener on each bind. This adapter never calls it directly.
     */
    public VideoItemListener listener;
    /**
     * Created once per adapter and queried on every bind, so each rebind shows whatever like state
     * the store holds at that moment.
     */
    public FavoriteStore favorites;

    public RelatedVideoAdapter(Context context, List<CategoryVideosResponse.ListItem> items, VideoItemListener listener){
        this.context = context;
        this.listener = listener;
        this.items = items;
        // Favourites are looked up by the video id converted to a string.
        favorites =  new FavoriteStore(context);
    }




    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of throwing.
        if (items != null)
            return items.size();
        return 0;
    }

    /**
     * Holds the row's views, looked up once from random_list_item so later binds do not search the
     * layout again.
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;

        public ImageView likeIcon;
        public TextView titleText;
        public TextView viewsText;
        public TextView downloadText;


        public VideoViewHolder(View view) {
            super(view);

            thumbnail = view.findViewById(R.id.img_video_thumb);
            likeIcon = view.findViewById(R.id.img_like);
            titleText = view.findViewById(R.id.txt_title);
            viewsText = view.findViewById(R.id.txt_view_video);
            downloadText = view.findViewById(R.id.txt_download);


        }
    }

    /**
     * Returns a VideoViewHolder for every view type. The type argument i is ignored.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.random_list_item, viewGroup, false);
        return new RelatedVideoAdapter.VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {



        final VideoViewHolder holder = (VideoViewHolder) viewHolder;

        // Set on every bind in both branches, so a reused holder never keeps another video's like
        // state.
        if (favorites.isFavorite(String.valueOf(items.get(i).getId()))) {
            holder.likeIcon.setImageResource(R.drawable.ic_icon_like_selected);
        } else {
            holder.likeIcon.setImageResource(R.drawable.ic_icon_like_unselected);
        }

        // Horizontal scrolling keeps the title on one line. Selecting the view is what starts a
        // marquee, if the layout enables one.
        holder.titleText.setHorizontallyScrolling(true);
        holder.titleText.setSelected(true);
        holder.titleText.requestLayout();

        holder.titleText.setText(items.get(i).getTitle());
        // Captures the position and holder, so the toggle updates this row's icon directly without
        // a rebind.
        holder.likeIcon.setOnClickListener(new RelatedVideoLikeClickListener(this, i, holder));

        holder.viewsText.setText(items.get(i).getViews());
        holder.downloadText.setText(items.get(i).getDownloads());

        //Loading video thumbnail from url
        Glide.with(context).load(items.get(i).getThumbUrl()).into(holder.thumbnail);

        // ViewVideoClickListener casts this listener to ViewResponseHandler. Any listener passed
        // in must be one.
        holder.itemView.setOnClickListener(new ViewVideoClickListener(listener, i));

    }


    /**
     * Declares no methods. Callers rely on the concrete ViewResponseHandler instead.
     */
    public interface VideoItemListener {

    }

}
