/*
 * Retrofit callback for a search request. When the body is present with status 1, it builds a
 * SearchResultAdapter from the returned items and sets it on the activity's searchList. Any other
 * response, and any failure, leaves the list as it was.
 */
package app.ui.listeners;

import com.fensabex.army.snack_video_status.activity.Video_Main_Activity;

import app.adapters.SearchResultAdapter;
import app.models.SearchResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoListCallback implements Callback<SearchResponse> {
    public final Video_Main_Activity activity;

    @Override
    public void onFailure(Call<SearchResponse> call, Throwable ex) {
    }



    @Override
    public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
        if (response.body() != null && response.body().getStatus() == 1) {
            // VideoOpenListener is given this callback and the whole response.
            SearchResultAdapter adapter = new SearchResultAdapter(activity.getApplicationContext(), response.body().items(), new VideoOpenListener(this, response));
            this.activity.searchList.setAdapter(adapter);
        }
    }

    public VideoListCallback(Video_Main_Activity activity) {
        this.activity = activity;
    }
}
