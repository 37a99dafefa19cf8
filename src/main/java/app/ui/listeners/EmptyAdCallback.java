/*
 * Ad listener whose failure callback does nothing, so a failed Google native ad load is dropped
 * without a retry.
 */
package app.ui.listeners;

import com.fensabex.army.snack_video_status.activity.MainActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class EmptyAdCallback extends AdListener {

    public EmptyAdCallback(MainActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError load_ad_error) {

    }
}
