/*
 * RecyclerView adapter for search results that inflates itemhome_video rows with a Glide
 * thumbnail, title, view and download counts, and a like icon. Each bind reads the like state from
 * a FavoriteStore made in the constructor. It then attaches two listeners that capture the
 * position: ItemLikeClickListener for the like icon, and SearchResultClickListener, which forwards
 * a card tap to the OnItemClickListener given to the constructor.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.models.SearchResponse;
import app.feed.db.FavoriteStore;

import com.bumptech.glide.Glide;
import com.fensabex.army.snack_video_status.R;

import java.util.List;

/**
 * Adapter for the search result cards. Clicks and like toggles are passed to separate listener objects.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public Context context;
    public List<SearchResponse.ResultItem> items;
    /**
     * Queried on every bind with the item's id as a String, so the icon follows the store each
     * time a row is bound.
     */
    public FavoriteStore favorites;
    /**
     * Passed on each bind to SearchResultClickListener, which calls onItemClick with the row's
     * bound position.
     */
    public OnItemClickListener itemListener;

    public SearchResultAdapter(Context context, List<SearchResponse.ResultItem> items, OnItemClickListener itemListener){
        this.itemListener = itemListener;
        this.items = items;
        this.context = context;
        favorites = new FavoriteStore(this.context);
    }




    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of throwing.
        if (items != null)
            return items.size();
        return 0;
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter. It caches the
     * views of one itemhome_video row.
     */
    public class HomeVideoViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;

        public TextView titleText;
        public TextView viewsText;
        public TextView downloadText;

        public ImageView likeIcon;

        public HomeVideoViewHolder(View view) {
            super(view);

            thumbnail = view.findViewById(R.id.img_video_thumb);
            titleText = view.findViewById(R.id.txt_title);
            viewsText = view.findViewById(R.id.txt_view_video);
            downloadText = view.findViewById(R.id.txt_download);
            likeIcon = view.findViewById(R.id.img_like);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type i is ignored. Every row uses the same layout and holder.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemhome_video, viewGroup, false);
        return new HomeVideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        // Holders are never recycled, so each bound position keeps its own holder. This costs
        // memory on long lists.
        holder.setIsRecyclable(false);
        // The cast holds because onCreateViewHolder only ever returns HomeVideoViewHolder.
        HomeVideoViewHolder viewHolder = (HomeVideoViewHolder) holder;

        //Loading videos image from url
        Glide.with(context).load(items.get(i).getThumbUrl()).into(viewHolder.thumbnail);
        viewHolder.titleText.setText(items.get(i).getTitle());
        viewHolder.viewsText.setText(items.get(i).getViews());
        // Selection is what starts the title's marquee, if the layout enables one.
        viewHolder.titleText.setSelected(true);

        viewHolder.downloadText.setText(items.get(i).getDownloads());

        // Both branches set the icon, so a holder never keeps a like state from an earlier bind.
        if (favorites.isFavorite(String.valueOf(items.get(i).getId()))) {
            viewHolder.likeIcon.setImageResource(R.drawable.ic_icon_like_selected);
        } else {
            viewHolder.likeIcon.setImageResource(R.drawable.ic_icon_like_unselected);
        }

        // Holder Used For Like and Unlike Video From recyclerview
        viewHolder.likeIcon.setOnClickListener(new ItemLikeClickListener(this, i, viewHolder));

        // Click on the card is passed to the listener
        viewHolder.itemView.setOnClickListener(new SearchResultClickListener(itemListener, i));
    }



    // used interface For handle card view Click Event
        public interface OnItemClickListener {
            /**
             * Receives the position captured when the card was bound.
             */
            void onItemClick(int position);
        }


}
