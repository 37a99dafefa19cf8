/*
 * Runs when the click listener's one-second delay ends. It starts ImageListActivity with the
 * tapped category's name and id, tries to show an interstitial, and dismisses the adapter's
 * progress dialog.
 */
package app.adapters;

import android.content.Intent;

import com.facebook.ads.InterstitialAd;
import com.fensabex.army.snack_video_status.activity.ImageListActivity;

public final class OpenImageListRunnable implements Runnable {
    public final CategoryAdapter owner;
    public final int position;

    public OpenImageListRunnable(CategoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void run() {
        // Uses the position captured at bind time, so items must still hold that entry when the
        // delay ends.
        owner.activity.startActivity(new Intent(owner.activity, ImageListActivity.class).putExtra("name", owner.items.get(position).getName())
                .putExtra("id", owner.items.get(position).getId()));
        InterstitialAd interstitialAd = owner.interstitialAd;
        // Shows the Facebook ad if it is loaded, otherwise the Google interstitial if the adapter
        // holds one. If neither is available, the list opens with no ad.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            owner.interstitialAd.show();
        } else {
            com.google.android.gms.ads.interstitial.InterstitialAd interstitialLoader = owner.interstitialLoader;
            if (interstitialLoader != null) {
                interstitialLoader.show(owner.activity);
            }
        }
        // Reads the field at run time, so it dismisses the dialog that onBindViewHolder assigned
        // most recently.
        owner.progressDialog.dismiss();
    }
}
