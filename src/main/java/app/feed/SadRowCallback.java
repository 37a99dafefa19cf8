/*
 * Receives the MediaData response for the Sad row. On status 1 it logs the items, hides
 * progressSad, requests the Romantic row and sets a HorizontalVideoAdapter with a SadRowItemClick
 * on sadRecycler. A network failure also hides progressSad and moves on to the Romantic row, so
 * only a non-success body stops the row chain.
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
 * Retrofit callback for the sad row's videos of every language.
 * Populates the Sad section with the loaded items and then starts loading the Romantic section.
 */
public class SadRowCallback implements Callback<MediaData> {

    public final Horizonatal_Activity activity;

    public SadRowCallback(Horizonatal_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<MediaData> call, Response<MediaData> response) {
        // Only status 1 counts as success. Otherwise a toast shows, the Sad progress stays visible
        // and the Romantic request is never made.
        if (response.body() != null && response.body().getStatus() == 1) {
            // The message is the item list's string form appended to the builder from
            // newBuilderWith, and it is logged on every successful response.
            Log.v("gegeg", AppUtils.newBuilderWith("").append(response.body().getItems()).toString());
            activity.progressSad.setVisibility(View.GONE);
            // Chaining the next request from here keeps the sections loading in turn: Sad, then
            // Romantic.
            Horizonatal_Activity.loadRomanticVideos(activity);
            // Passes the value 1 with the items, as RomanticRowCallback does. The
            // CategoryVideosResponse callbacks use the form without it.
            HorizontalVideoAdapter videoAdapter = new HorizontalVideoAdapter(activity,
                    response.body().getItems(), 1, new SadRowItemClick(this, response));
            activity.sadRecycler.setAdapter(videoAdapter);
        } else {
            Toast.makeText(activity, "No Data Found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<MediaData> call, Throwable t) {
        activity.progressSad.setVisibility(View.GONE);
        Toast.makeText(activity, "Check your internet..", Toast.LENGTH_SHORT).show();
        // The Romantic request is made even after a network error, and sadRecycler keeps no
        // adapter in that case.
        Horizonatal_Activity.loadRomanticVideos(activity);
    }
}
