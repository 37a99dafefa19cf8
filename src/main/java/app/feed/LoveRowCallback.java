/*
 * Handles the MediaData reply for the love row and keeps the love-then-sad load order. The sad
 * load starts after a status-1 body or after a failed call, and the love adapter is set only once
 * that load has been started. Taps on the bound list go to LoveRowItemClick, which receives this
 * callback and the whole Response.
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
 * Fills loveRecycler only when the body exists and its status is 1. Any other response just shows
 * a toast; a failure hides the spinner, says so and loads the sad row.
 */
public class LoveRowCallback implements Callback<MediaData> {

    public final Horizonatal_Activity activity;

    public LoveRowCallback(Horizonatal_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<MediaData> call, Response<MediaData> response) {
        if (response.body() != null && response.body().getStatus() == 1) {
            // Verbose log of the item list's string form; it has no effect on the bound data.
            Log.v("gegeg", AppUtils.newBuilderWith("").append(response.body().getItems()).toString());
            activity.progressLove.setVisibility(View.GONE);
            // loadSadVideos follows a successful response or a failure, not another status.
            Horizonatal_Activity.loadSadVideos(activity);
            // The extra 1 argument is the form used for MediaData lists; the
            // CategoryVideosResponse callbacks call the three-argument constructor.
            activity.loveRecycler.setAdapter(new HorizontalVideoAdapter(activity, response.body().getItems(), 1, new LoveRowItemClick(LoveRowCallback.this, response)));
        } else {
            Toast.makeText(activity, "No Data Found", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onFailure(Call<MediaData> call, Throwable t) {
        activity.progressLove.setVisibility(View.GONE);
        Toast.makeText(activity, "Check your internet..", Toast.LENGTH_SHORT).show();
        Horizonatal_Activity.loadSadVideos(activity);
    }


}
