/*
 * Opens ViewActivity for a tapped search result, using the Retrofit response kept from
 * VideoListCallback. The item at the clicked position fills the intent extras, and the callback's
 * activity starts the screen.
 */
package app.ui.listeners;

import android.content.Intent;

import com.fensabex.army.snack_video_status.activity.ViewActivity;

import app.adapters.SearchResultAdapter;
import app.models.SearchResponse;

import retrofit2.Response;

public final class VideoOpenListener implements SearchResultAdapter.OnItemClickListener {
    public final VideoListCallback holder;
    /**
     * The raw response, whose body is cast to SearchResponse on every read.
     */
    public final Response response;

    @Override
    public final void onItemClick(int pos) {
        Intent intent = new Intent(holder.activity.getApplicationContext(), ViewActivity.class);
        // Every extra looks the item up again by pos, so pos must be inside the item list.
        intent.putExtra("VideoURl", (((SearchResponse) response.body()).items()).get(pos).getVideoUrl());
        intent.putExtra("getDownload", (((SearchResponse) response.body()).items()).get(pos).getDownloads());
        // The liked flag is fixed at "0" and the tag at an empty string.
        intent.putExtra("getLiked", "0");
        intent.putExtra("getThumbUrl", (((SearchResponse) response.body()).items()).get(pos).getThumbUrl());
        // The numeric id is sent as a String through String.valueOf.
        intent.putExtra("getVideoID", String.valueOf((((SearchResponse) response.body()).items()).get(pos).getId()));
        intent.putExtra("getVideoTitle", (((SearchResponse) response.body()).items()).get(pos).getTitle());
        intent.putExtra("getView", (((SearchResponse) response.body()).items()).get(pos).getViews());
        intent.putExtra("getTag", "");
        holder.activity.startActivity(intent);
    }

    public VideoOpenListener(VideoListCallback holder, Response response) {
        this.holder = holder;
        this.response = response;
    }
}
