/*
 * Opens Video_Main_Activity from LanguageActivity, then shows whichever interstitial is ready,
 * preferring the Audience Network one, and finally dismisses the progress dialog.
 */
package app.ui.listeners;

import android.content.Intent;

import com.facebook.ads.InterstitialAd;
import com.fensabex.army.snack_video_status.activity.LanguageActivity;
import com.fensabex.army.snack_video_status.activity.Video_Main_Activity;

public final class ShowAdAndOpenTask implements Runnable {
    public final LanguageActivity activity;

    public ShowAdAndOpenTask(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The next activity is started before any ad is shown, so navigation happens even when
        // neither ad is ready.
        activity.startActivity(new Intent(activity, Video_Main_Activity.class));
        InterstitialAd facebookAd = activity.interstitialAd;
        // Prefer the Facebook interstitial, fall back to the Google one.
        if (facebookAd != null && facebookAd.isAdLoaded()) {
            activity.interstitialAd.show();
        } else {
            com.google.android.gms.ads.interstitial.InterstitialAd googleAd = activity.interstitialLoader;
            // Null when the Google load failed or has not finished, as set by
            // LanguageInterstitialLoader.
            if (googleAd != null) {
                googleAd.show(activity);
            }
        }
        activity.progressDialog.dismiss();
    }
}
