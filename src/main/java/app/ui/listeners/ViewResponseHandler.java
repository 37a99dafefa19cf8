/*
 * RelatedVideoAdapter item listener that stores a VideoCallback and a Retrofit Response when it is
 * constructed.
 */
package app.ui.listeners;

import com.fensabex.army.snack_video_status.activity.ViewActivity;

import app.adapters.RelatedVideoAdapter;
import retrofit2.Response;

public final class ViewResponseHandler implements RelatedVideoAdapter.VideoItemListener {
    public final ViewActivity.VideoCallback videoCallback;
    public final Response response;

    public ViewResponseHandler(ViewActivity.VideoCallback callback, Response response) {
        this.videoCallback = callback;
        this.response = response;
    }
}
