/*
 * Handles a MediaData reply for the funny row. A status-1 body is logged, progressFunny is hidden,
 * and funnyRecycler gets a HorizontalVideoAdapter whose taps go to FunnyRowItemClick. A null body
 * or other status shows only a toast, and a failure hides the progress view before its toast. No
 * other row load starts from here.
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

public class FunnyRowCallback implements Callback<MediaData> {
    public final Horizonatal_Activity activity;

    public FunnyRowCallback(Horizonatal_Activity horizonatal_Activity) {
        this.activity = horizonatal_Activity;
    }

    @Override
    public void onResponse(Call<MediaData> call, Response<MediaData> response) {
        // Only status 1 fills the list. Any other status shows a short toast.
        if (response.body() != null && response.body().getStatus() == 1) {
            // Verbose log of the item list's string form; it has no effect on what is bound.
            Log.v("gegeg", AppUtils.newBuilderWith("").append(response.body().getItems()).toString());
            this.activity.progressFunny.setVisibility(View.GONE);
            // Passes the item list with the extra 1 argument and hands the whole Response to the
            // click handler for later indexing.
            HorizontalVideoAdapter horizontalVideoAdapter = new HorizontalVideoAdapter(this.activity, response.body().getItems(), 1, new FunnyRowItemClick(this, response));
            // Shares funnyRecycler with FunnyLanguageRowCallback, so whichever response arrives last
            // sets the adapter shown.
            this.activity.funnyRecycler.setAdapter(horizontalVideoAdapter);
            return;
        }
        Toast.makeText(this.activity, "No Data Found", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(Call<MediaData> call, Throwable th) {
        this.activity.progressFunny.setVisibility(View.GONE);
        Toast.makeText(this.activity, "Check your internet..", Toast.LENGTH_SHORT).show();
    }
}
