/*
 * Handles the reply to the attitude-row request. A status-1 body is logged, progressAttitude is
 * hidden, the funny-row load is started, and attitudeRecycler is bound to a HorizontalVideoAdapter
 * whose taps go to AttitudeRowItemClick. A failed call also hides the progress view and still
 * starts the funny-row load. A null body or any other status stops that chain and leaves the
 * progress view showing.
 */
package app.feed;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.adapters.HorizontalVideoAdapter;
import app.feed.model.MediaData;
import app.util.AppUtils;
import com.fensabex.army.snack_video_status.Horizonatal_Activity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that fills the attitude row from a MediaData list.
 */
public class AttitudeRowCallback implements Callback<MediaData> {

    /**
     * Public so AttitudeRowItemClick and AttitudeRowOpenTask can reach the activity through
     * owner.activity.
     */
    public final Horizonatal_Activity activity;



    public AttitudeRowCallback(Horizonatal_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<MediaData> call, Response<MediaData> response) {
        // Expects a non-null body. Only status 1 logs the items, hides the progress view, calls
        // loadFunnyVideos and sets the adapter. Any other status only shows a toast.
        if (response.body() != null && response.body().getStatus() == 1) {
            Log.v("gegeg", AppUtils.newBuilderWith("").append(response.body().getItems()).toString());
            activity.progressAttitude.setVisibility(View.GONE);
            Horizonatal_Activity.loadFunnyVideos(activity);
            // The whole Response is handed to the click handler, which indexes getItems() on every
            // tap, so adapter positions must match that list.
            HorizontalVideoAdapter horizontalVideoAdapter = new HorizontalVideoAdapter(activity, response.body().getItems(),1, new AttitudeRowItemClick(this, response));


            activity.attitudeRecycler.setAdapter(horizontalVideoAdapter);
        } else {
            Toast.makeText(activity, "No Data Found", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onFailure(Call<MediaData> call, Throwable t) {
        activity.progressAttitude.setVisibility(View.GONE);
        Toast.makeText(activity, "Check your internet..", Toast.LENGTH_SHORT).show();
        Horizonatal_Activity.loadFunnyVideos(activity);
    }
}
