/*
 * Handles the asynchronous status request for the story view screen. Both outcomes hide the
 * progress bar, and only a successful, non-empty answer rebuilds the adapter over the activity's
 * stories list.
 */
package app.ui.listeners;

import android.view.View;

import com.fensabex.army.snack_video_status.activity.StoryViewActivity;

import app.adapters.StoryAdapter;
import app.feed.status.StatusesResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that fills the story list of the activity it holds. The list is replaced only
 * when the server returns at least one story.
 */
public class StoryListCallback implements Callback<StatusesResponse> {
    public final StoryViewActivity activity;

    public StoryListCallback(StoryViewActivity storyViewActivity) {
        this.activity = storyViewActivity;
    }

    @Override
    public void onResponse(Call<StatusesResponse> call, Response<StatusesResponse> response) {
        activity.progressBar.setVisibility(View.GONE);
        // A failed, null or empty answer leaves the old list and adapter as they were. body() is
        // read only after isSuccessful, because Retrofit gives a null body for unsuccessful
        // responses.
        if (response.isSuccessful() && response.body().getStatuses() != null && response.body().getStatuses().size() > 0) {
            // The same list object is cleared and refilled in place, so any reference the activity
            // already holds to it stays current.
            activity.stories.clear();
            activity.stories.addAll(response.body().getStatuses());
            activity.adapter = new StoryAdapter(activity.activity, activity.stories);
            activity.storyList.setAdapter(activity.adapter);
        }
    }

    @Override
    public void onFailure(Call<StatusesResponse> call, Throwable th) {
        activity.progressBar.setVisibility(View.GONE);
        // Nothing is retried and no error is shown; only the progress bar changes.
        call.cancel();
    }
}
