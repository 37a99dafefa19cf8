/*
 * AsyncTask whose background step does nothing, so its whole effect is one loadInterstitial call
 * on the main thread after the empty step returns.
 */
package app.ui.dialogs;

import android.os.AsyncTask;

import com.fensabex.army.snack_video_status.activity.HomeActivity;

/**
 * Started from HomeActivity.onCreate. Its only work is on the main thread afterwards: it requests
 * the Google interstitial of Home, the one Home ad not loaded in onCreate.
 */
public class LoadAdsTask extends AsyncTask<String, Void, Void> {
    public final HomeActivity activity;

    public LoadAdsTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(String... params) {
        // No work runs off the main thread; the null result just passes on to onPostExecute.
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        HomeActivity.loadInterstitial(activity);
    }
}
