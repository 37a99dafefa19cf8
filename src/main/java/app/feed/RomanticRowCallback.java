/*
 * Receives the MediaData response for the Romantic row and turns it into a HorizontalVideoAdapter
 * on romanticRecycler, wiring in a RomanticRowItemClick that keeps this callback and the response
 * for later taps. On success and on network failure alike it hides progressRomantic and calls
 * loadSongVideos, so the Song request waits for this one to finish. A body with any other status
 * stops the chain here.
 */
package app.feed;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.adapters.HorizontalVideoAdapter;
import app.feed.model.MediaData;
import app.util.AppUtils;

import com.fensabex.army.snack_video_status.Horizonatal_Activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for the romantic row's videos of every language.
 * Populates the Romantic section with the loaded items and then starts loading the Song section.
 */
public class RomanticRowCallback implements Callback<MediaData> {

    public final Horizonatal_Activity activity;

    public RomanticRowCallback(Horizonatal_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<MediaData> call, Response<MediaData> response) {
        // Only status 1 counts as success. Otherwise a toast shows, the Romantic progress stays
        // visible and the Song request is never made.
        if (response.body() != null && response.body().getStatus() == 1) {
            // Logs the whole item list at verbose level under the tag gegeg on every successful
            // response.
            Log.v("gegeg", AppUtils.newBuilderWith("").append(response.body().getItems()).toString());
            activity.progressRomantic.setVisibility(View.GONE);
            // Chaining from here keeps the order Romantic, then Song.
            Horizonatal_Activity.loadSongVideos(activity);
            // This form takes the item list plus the value 1, while the CategoryVideosResponse
            // callbacks use a form without that argument.
            HorizontalVideoAdapter videoAdapter = new HorizontalVideoAdapter(activity,
                    response.body().getItems(), 1, new RomanticRowItemClick(this, response));
            activity.romanticRecycler.setAdapter(videoAdapter);
        } else {
            Toast.makeText(activity, "No Data Found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<MediaData> call, Throwable t) {
        // A failed call still moves on to the Song row, so one network error does not block the
        // rows after it. In that case romanticRecycler gets no adapter.
        activity.progressRomantic.setVisibility(View.GONE);
        Toast.makeText(activity, "Check your internet..", Toast.LENGTH_SHORT).show();
        Horizonatal_Activity.loadSongVideos(activity);
    }
}
