/*
 * Retrofit callback holding MemesActivity. Both outcomes hide the progress bar first. A successful
 * response rebuilds the adapter from the activity's shared images list, while a failure or an
 * empty result leaves the current grid untouched.
 */
package app.ui.listeners;

import android.view.View;

import com.fensabex.army.snack_video_status.activity.MemesActivity;

import app.adapters.ImageListAdapter;
import app.feed.status.ImageListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that fills the meme grid of the activity it holds. The list is replaced only
 * when the server returns at least one image.
 */
public class MemesResponseCallback implements Callback<ImageListResponse> {
    public final MemesActivity activity;

    public MemesResponseCallback(MemesActivity memesActivity) {
        this.activity = memesActivity;
    }

    @Override
    public void onResponse(Call<ImageListResponse> call, Response<ImageListResponse> response) {
        activity.progressBar.setVisibility(View.GONE);
        // The checks short-circuit left to right, so body() is dereferenced only after
        // isSuccessful(). For example, an HTTP 404 stops at the first test, and a list of size 0
        // fails the last one.
        if (response.isSuccessful() && response.body().getImages() != null && response.body().getImages().size() > 0) {
            // The same images list object is cleared and refilled, and the new adapter receives
            // it.
            activity.images.clear();
            activity.images.addAll(response.body().getImages());
            // A new ImageListAdapter is built and attached on each success instead of notifying
            // the old one.
            activity.adapter = new ImageListAdapter(activity.activity, activity.images);
            activity.recyclerView.setAdapter(activity.adapter);
        }
    }

    @Override
    public void onFailure(Call<ImageListResponse> call, Throwable th) {
        activity.progressBar.setVisibility(View.GONE);
        // Besides hiding the progress bar, the failure path only cancels the call; nothing is
        // shown to the user.
        call.cancel();
    }
}
