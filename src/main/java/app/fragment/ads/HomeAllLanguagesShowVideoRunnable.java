/*
 * Delayed task for the all-languages callback: it launches the prepared video intent from that
 * callback's HomeFragment, asks the fragment to show its ad, then dismisses the fragment's
 * progress dialog.
 */
package app.fragment.ads;

import android.content.Intent;

/**
 * Reads the fragment through the callback at run time. The dialog stays up through the 1000 ms
 * wait and until after the launch and the interstitial.
 */
public final class HomeAllLanguagesShowVideoRunnable implements Runnable {

    public final HomeAllLanguagesCallback callback;
    public final Intent intent;

    @Override
    public final void run() {
        HomeFragment fragment = callback.fragment;
        fragment.startActivity(intent);
        // showAd is called only after startActivity has returned, within the same run() call.
        fragment.showAd();
        fragment.progressDialog.dismiss();
    }

    public HomeAllLanguagesShowVideoRunnable(HomeAllLanguagesCallback callback, Intent intent) {
        this.callback = callback;
        this.intent = intent;
    }
}
