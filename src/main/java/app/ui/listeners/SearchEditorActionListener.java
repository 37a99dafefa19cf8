package app.ui.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.fensabex.army.snack_video_status.R;
import com.fensabex.army.snack_video_status.activity.Video_Main_Activity;

import app.feed.state.AppState;
import app.network.api.ApiClient;
import app.network.api.VideoApiService;

/**
 * Runs a video search when the keyboard's search action is pressed.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final Video_Main_Activity activity;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled;
        Video_Main_Activity activity = this.activity;
        activity.getClass();
        // Action id 3 is EditorInfo.IME_ACTION_SEARCH. Returning false for other actions leaves
        // them to the default handling.
        if (actionId != 3 || activity.searchBox.getText().toString() == null) {
            handled = false;
        } else {
            handled = true;
            if (actionId == 3) {
                VideoApiService videoApiService = ApiClient.getVideoRetrofit().create(VideoApiService.class);
                // Results arrive later in VideoListCallback, but the view swap below happens at once.
                videoApiService.searchVideos(activity.getResources().getString(R.string.token), activity.searchBox.getText().toString(), AppState.categoryId)
                        .enqueue(new VideoListCallback(activity));
                // 8 is View.GONE and 0 is View.VISIBLE: the pager is hidden and the result list is
                // shown.
                activity.viewPager.setVisibility(8);
                activity.searchList.setVisibility(0);
            }
        }
        return handled;
    }

    public SearchEditorActionListener(Video_Main_Activity video_Main_Activity) {
        this.activity = video_Main_Activity;
    }
}
