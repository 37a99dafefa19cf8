/*
 * Runs after the one-second delay set by DisplayImageClickListener. It opens DisplayImageActivity
 * for the tapped item, shows an interstitial if one is ready, and dismisses the progress dialog.
 */
package app.adapters;

import android.content.Intent;

import com.facebook.ads.InterstitialAd;
import com.fensabex.army.snack_video_status.activity.DisplayImageActivity;

public final class OpenDisplayImageRunnable implements Runnable {
    public final ImageListAdapter owner;
    public final int position;

    public OpenDisplayImageRunnable(ImageListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void run() {
        // The activity is started first, whether or not any ad is ready.
        owner.activity.startActivity(new Intent(owner.activity, DisplayImageActivity.class).putExtra("url", owner.items.get(position).getUrl())
                .putExtra("id", owner.items.get(position).getId()));
        InterstitialAd interstitialAd = owner.interstitialAd;
        // The Facebook ad is preferred. The Google ad is used only when the Facebook ad is null or
        // not yet loaded, and if neither is available no ad is shown.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            owner.interstitialAd.show();
        } else {
            com.google.android.gms.ads.interstitial.InterstitialAd interstitialLoader = owner.interstitialLoader;
            if (interstitialLoader != null) {
                interstitialLoader.show(owner.activity);
            }
        }
        // Dismissed in every case, including when no ad was shown, which closes the dialog the
        // click listener opened.
        owner.progressDialog.dismiss();
    }
}
