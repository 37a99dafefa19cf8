/*
 * Starts a video search when the keyboard's search action fires in the activity's search box. It
 * sends the token string resource, the typed text and AppState.categoryId to the video search
 * endpoint, and VideoListCallback receives the result. The view pager is hidden and the search
 * list is shown straight away, before any result arrives.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.fensabex.army.snack_video_status.R;
import com.fensabex.army.snack_video_status.activity.Video_Main_Activity;

import app.feed.state.AppState;
import app.network.api.ApiClient;
import app.network.api.VideoApiService;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final Video_Main_Activity activity;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled;
        // Returning false for actions other than search leaves them to the default handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH || activity.searchBox.getText().toString() == null) {
            handled = false;
        } else {
            // Returning true marks the search action as consumed, so the keyboard's default
            // handling does not also run.
            handled = true;
            // Reaching this branch already means actionId equals IME_ACTION_SEARCH, so this inner
            // check always holds.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A new service proxy is created from ApiClient's video Retrofit instance on every
                // search.
                VideoApiService videoApiService = ApiClient.getVideoRetrofit().create(VideoApiService.class);
                // Results arrive later in VideoListCallback, but the view swap below happens at once.
                videoApiService.searchVideos(activity.getResources().getString(R.string.token), activity.searchBox.getText().toString(), AppState.categoryId)
                        .enqueue(new VideoListCallback(activity));
                activity.viewPager.setVisibility(View.GONE);
                // Results are shown in searchList while viewPager is gone.
                activity.searchList.setVisibility(View.VISIBLE);
            }
        }
        return handled;
    }

    public SearchEditorActionListener(Video_Main_Activity mainActivity) {
        this.activity = mainActivity;
    }
}
