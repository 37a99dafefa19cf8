/*
 * Retrofit callback for an image-list request. Both outcomes hide the activity's progress bar. A
 * successful response with a non-empty image list replaces the contents of the activity's images
 * list and installs a new adapter on its RecyclerView. A failure, an unsuccessful response or an
 * empty or null list leaves the previous images and adapter in place.
 */
package app.ui.listeners;

import android.view.View;

import com.fensabex.army.snack_video_status.activity.ImageListActivity;

import app.feed.status.ImageListResponse;
import app.adapters.ImageListAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImageListCallback implements Callback<ImageListResponse> {
    public final ImageListActivity activity;

    public ImageListCallback(ImageListActivity imageListActivity) {
        this.activity = imageListActivity;
    }

    @Override
    public void onResponse(Call<ImageListResponse> call, Response<ImageListResponse> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful() && response.body().getImages() != null && response.body().getImages().size() > 0) {
            activity.images.clear();
            activity.images.addAll(response.body().getImages());
            // A fresh adapter is built over the same images list that was just refilled, rather
            // than notifying the existing adapter.
            activity.adapter = new ImageListAdapter(activity.activity, activity.images);
            activity.recyclerView.setAdapter(activity.adapter);
        }
    }

    @Override
    public void onFailure(Call<ImageListResponse> call, Throwable th) {
        activity.progressBar.setVisibility(View.GONE);
        call.cancel();
    }
}
