/*
 * Handles a CategoryVideosResponse reply for the funny row. A status-1 body hides progressFunny
 * and binds funnyRecycler to a HorizontalVideoAdapter whose taps go to FunnyLanguageRowItemClick.
 * A failure hides the progress view and shows a toast. Unlike the attitude and love callbacks,
 * neither path starts another row's load.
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

public class FunnyLanguageRowCallback implements Callback<CategoryVideosResponse> {
    public final Horizonatal_Activity activity;

    public FunnyLanguageRowCallback(Horizonatal_Activity horizonatal_Activity) {
        this.activity = horizonatal_Activity;
    }

    @Override
    public void onResponse(Call<CategoryVideosResponse> call, Response<CategoryVideosResponse> response) {
        // Only status 1 fills the list. Other statuses show a short toast.
        if (response.body() != null && response.body().getStatus() == 1) {
            this.activity.progressFunny.setVisibility(View.GONE);
            // Three-argument adapter constructor, the form used for CategoryVideosResponse data;
            // the MediaData callbacks pass an extra 1.
            HorizontalVideoAdapter horizontalVideoAdapter = new HorizontalVideoAdapter(this.activity, response.body().getData(), new FunnyLanguageRowItemClick(this, response));
            // Shares funnyRecycler and progressFunny with FunnyRowCallback; the later
            // response replaces the adapter.
            this.activity.funnyRecycler.setAdapter(horizontalVideoAdapter);
            return;
        }
        // progressFunny is left visible on this path.
        Toast.makeText(this.activity, "No Data Found", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(Call<CategoryVideosResponse> call, Throwable th) {
        this.activity.progressFunny.setVisibility(View.GONE);
        Toast.makeText(this.activity, "Check your internet..", Toast.LENGTH_SHORT).show();
    }
}
