/*
 * Completes the delayed path of FavouriteResumeItemOpener on the handler's thread. It starts
 * ViewActivity with the prepared intent, then calls the fragment's showAd.
 */
package app.fragment.ads;

import android.content.Intent;

/**
 * Runs after the 1000 ms delay. The dialog is dismissed only after the launch and the interstitial
 * call.
 */
public final class FavouriteResumeShowVideoRunnable implements Runnable {

    public final FavouriteFragment fragment;
    /**
     * Complete when posted; run only reads it.
     */
    public final Intent intent;

    @Override
    public final void run() {
        fragment.startActivity(intent);
        fragment.showAd();
        fragment.progressDialog.dismiss();
    }

    public FavouriteResumeShowVideoRunnable(FavouriteFragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }
}
