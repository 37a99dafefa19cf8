/*
 * Binds loveRecycler from a CategoryVideosResponse and chains the sad-row load. A status-1 body
 * hides progressLove, starts loadSadVideos, and then sets an adapter whose taps go to
 * LoveLanguageRowItemClick. A failed call hides the progress view and also starts the sad load, so
 * only a null body or another status stops the chain.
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
 * Retrofit callback for the videos API response.
 * Populates the Love section with the loaded videos and then starts loading the Sad section.
 */
public class LoveLanguageRowCallback implements Callback<CategoryVideosResponse> {

    /**
     * Supplies the views, the argument to the static loader and the context for toasts; the click
     * handler reaches it through host.activity.
     */
    public final Horizonatal_Activity activity;

    public LoveLanguageRowCallback(Horizonatal_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CategoryVideosResponse> call, Response<CategoryVideosResponse> response) {
        // Only status 1 counts as success. Any other status shows a toast, leaves the Love
        // progress visible and never starts the Sad request.
        if (response.body() != null && response.body().getStatus() == 1) {
            activity.progressLove.setVisibility(View.GONE);
            // The Sad request starts from this success path, so the sections load in turn: Love,
            // then Sad.
            Horizonatal_Activity.loadSadVideos(activity);
            HorizontalVideoAdapter videoAdapter = new HorizontalVideoAdapter(activity,
                    response.body().getData(), new LoveLanguageRowItemClick(this, response));
            activity.loveRecycler.setAdapter(videoAdapter);
        } else {
            Toast.makeText(activity, "No Data Found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<CategoryVideosResponse> call, Throwable t) {
        activity.progressLove.setVisibility(View.GONE);
        Toast.makeText(activity, "Check your internet..", Toast.LENGTH_SHORT).show();
        Horizonatal_Activity.loadSadVideos(activity);
    }
}
