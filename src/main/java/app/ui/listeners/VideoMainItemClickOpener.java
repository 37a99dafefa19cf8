/*
 * Opens ViewActivity for a tapped search result. The Retrofit response kept from the search
 * callback supplies the result list, the item at the clicked position fills the intent extras, and
 * the activity reached through callback.textWatcher starts the screen.
 */
package app.ui.listeners;

import android.content.Intent;

import com.fensabex.army.snack_video_status.activity.Video_Main_Activity.SearchTextWatcher.SearchCallback;
import com.fensabex.army.snack_video_status.activity.ViewActivity;

import app.adapters.SearchResultAdapter;
import app.models.SearchResponse;

import retrofit2.Response;

public final class VideoMainItemClickOpener implements SearchResultAdapter.OnItemClickListener {
    public final SearchCallback callback;
    /**
     * The raw search response. Its body is cast to SearchResponse on every read, so a body of any
     * other type throws ClassCastException.
     */
    public final Response response;

    @Override
    public final void onItemClick(int pos) {
        Intent intent = new Intent(callback.textWatcher.activity.getApplicationContext(), ViewActivity.class);
        // Each extra reads response.body().items().get(pos) again. pos must be a valid index into
        // that list, or get throws.
        intent.putExtra("VideoURl", (((SearchResponse) response.body()).items()).get(pos).getVideoUrl());
        intent.putExtra("getDownload", (((SearchResponse) response.body()).items()).get(pos).getDownloads());
        // Liked is always sent as "0" and the tag as an empty string, whatever the item holds.
        intent.putExtra("getLiked", "0");
        intent.putExtra("getThumbUrl", (((SearchResponse) response.body()).items()).get(pos).getThumbUrl());
        // The id passes through String.valueOf, so it is sent as text.
        intent.putExtra("getVideoID", String.valueOf((((SearchResponse) response.body()).items()).get(pos).getId()));
        intent.putExtra("getVideoTitle", (((SearchResponse) response.body()).items()).get(pos).getTitle());
        intent.putExtra("getView", (((SearchResponse) response.body()).items()).get(pos).getViews());
        intent.putExtra("getTag", "");
        callback.textWatcher.activity.startActivity(intent);
    }

    public VideoMainItemClickOpener(SearchCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }
}
