/*
 * Handles the trending-videos request that the fragment starts in onCreateView. A body with status
 * 1 hides the progress bar and fills the grid through a new video adapter. Any other response
 * leaves the bar visible and shows a toast, and a network failure hides the bar and toasts.
 */
package app.fragment.ads;

import android.view.View;
import android.widget.Toast;

import app.adapters.VideoAdapter;
import app.feed.video.TrendingVideosResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrendingCallback implements Callback<TrendingVideosResponse> {

    public final TrendingVideosFragment fragment;

    public TrendingCallback(TrendingVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<TrendingVideosResponse> call, Response<TrendingVideosResponse> response) {
        // A null body, as from an error HTTP status, and a status other than 1 both end in the "No
        // Data Found" branch.
        if (response.body() != null && response.body().getStatus() == 1) {
            fragment.progressBar.setVisibility(View.GONE);
            VideoAdapter videoAdapter = new VideoAdapter(fragment.getActivity(),
                    response.body().getData(),
                    new AdapterItemListener(this, response));
            fragment.recyclerView.setAdapter(videoAdapter);
        } else {
            Toast.makeText(fragment.getActivity(), "No Data Found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<TrendingVideosResponse> call, Throwable t) {
        // The view's context outlives the fragment's attachment, so a late failure still toasts.
        fragment.progressBar.setVisibility(View.GONE);
        Toast.makeText(fragment.progressBar.getContext(), "Check your internet..", Toast.LENGTH_SHORT).show();
    }
}
