package app.feed;

import android.widget.Toast;

import app.adapters.HorizontalVideoAdapter;
import app.feed.model.CategoryVideosResponse;
import com.fensabex.army.snack_video_status.Horizonatal_Activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoListCallback implements Callback<CategoryVideosResponse> {
    public final Horizonatal_Activity activity;

    public VideoListCallback(Horizonatal_Activity horizonatal_Activity) {
        this.activity = horizonatal_Activity;
    }

    @Override
    public void onResponse(Call<CategoryVideosResponse> call, Response<CategoryVideosResponse> response) {
        // Only status 1 fills the list. loadFunnyVideos is called from here only after this list
        // succeeds.
        if (response.body().getStatus() == 1) {
            // 8 is View.GONE, so the progress view stops taking space.
            this.activity.progressAttitude.setVisibility(8);
            Horizonatal_Activity.loadFunnyVideos(this.activity);
            HorizontalVideoAdapter horizontalVideoAdapter = new HorizontalVideoAdapter(this.activity, response.body().getData(), new HorizontalVideoItemClick(this, response));
            this.activity.attitudeRecycler.setAdapter(horizontalVideoAdapter);
            return;
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, "No Data Found", 0).show();
    }

    /**
     * Failures are ignored: no toast is shown and the progress view keeps its state.
     */
    @Override
    public void onFailure(Call<CategoryVideosResponse> call, Throwable th) {
    }
}
