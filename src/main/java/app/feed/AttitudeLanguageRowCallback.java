/*
 * Retrofit callback that fills the attitude row of Horizonatal_Activity. A body with status 1
 * hides the row's progress view and starts the funny row loading. It then sets a
 * HorizontalVideoAdapter over the returned items, whose taps go to AttitudeLanguageRowItemClick
 * with this callback and the response. Any other body, including a missing one, only shows a
 * toast, and the progress view stays visible.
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

public class AttitudeLanguageRowCallback implements Callback<CategoryVideosResponse> {
    /**
     * The owning activity. AttitudeLanguageRowItemClick and AttitudeLanguageRowOpenTask also read
     * it to start activities and to reach clickCount, preferences and the dialog.
     */
    public final Horizonatal_Activity activity;

    public AttitudeLanguageRowCallback(Horizonatal_Activity horizonatal_Activity) {
        this.activity = horizonatal_Activity;
    }

    @Override
    public void onResponse(Call<CategoryVideosResponse> call, Response<CategoryVideosResponse> response) {
        // Only status 1 fills the list. loadFunnyVideos is called from here once this list
        // succeeds or fails, not on another status.
        if (response.body() != null && response.body().getStatus() == 1) {
            this.activity.progressAttitude.setVisibility(View.GONE);
            Horizonatal_Activity.loadFunnyVideos(this.activity);
            HorizontalVideoAdapter horizontalVideoAdapter = new HorizontalVideoAdapter(this.activity, response.body().getData(), new AttitudeLanguageRowItemClick(this, response));
            this.activity.attitudeRecycler.setAdapter(horizontalVideoAdapter);
            return;
        }
        Toast.makeText(this.activity, "No Data Found", Toast.LENGTH_SHORT).show();
    }

    /**
     * A failure hides the progress view, says so and still loads the funny row.
     */
    @Override
    public void onFailure(Call<CategoryVideosResponse> call, Throwable th) {
        this.activity.progressAttitude.setVisibility(View.GONE);
        Toast.makeText(this.activity, "Check your internet..", Toast.LENGTH_SHORT).show();
        Horizonatal_Activity.loadFunnyVideos(this.activity);
    }
}
