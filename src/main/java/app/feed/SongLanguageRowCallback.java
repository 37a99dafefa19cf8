/*
 * Receives the CategoryVideosResponse for the Song row. On status 1 it hides progressSong,
 * requests the Attitude row and attaches a HorizontalVideoAdapter with a SongLanguageRowItemClick
 * to songRecycler. A network failure also hides progressSong and requests the Attitude row, so
 * only a non-success body leaves the chain stopped with progressSong still showing.
 */
package app.feed;

import android.view.View;
import android.widget.Toast;

import app.adapters.HorizontalVideoAdapter;
import app.feed.model.CategoryVideosResponse;
import com.fensabex.army.snack_video_status.Horizonatal_Activity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that fills the song row from a CategoryVideosResponse.
 */
public class SongLanguageRowCallback implements Callback<CategoryVideosResponse> {

    public final Horizonatal_Activity activity;



    public SongLanguageRowCallback(Horizonatal_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CategoryVideosResponse> call, Response<CategoryVideosResponse> response) {
        // Expects a non-null body. Only status 1 hides the progress view, calls loadAttitudeVideos
        // and sets the adapter. Any other status only shows a toast.
        if (response.body() != null && response.body().getStatus() == 1) {
            activity.progressSong.setVisibility(View.GONE);
            Horizonatal_Activity.loadAttitudeVideos(activity);
            // Adapter form without the extra int argument, over getData(). The click listener
            // keeps this callback and the response for later taps.
            HorizontalVideoAdapter horizontalVideoAdapter = new HorizontalVideoAdapter(activity, response.body().getData(), new SongLanguageRowItemClick(this, response));
            activity.songRecycler.setAdapter(horizontalVideoAdapter);
        } else {
            Toast.makeText(activity, "No Data Found", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onFailure(Call<CategoryVideosResponse> call, Throwable t) {
        activity.progressSong.setVisibility(View.GONE);
        Toast.makeText(activity, "Check your internet..", Toast.LENGTH_SHORT).show();
        // After a failure, songRecycler gets no adapter, but the next row still loads.
        Horizonatal_Activity.loadAttitudeVideos(activity);
    }
}
