/*
 * Completes the delayed path of FavouriteItemOpener on the handler's thread. It launches
 * ViewActivity with the intent the opener built, then calls the fragment's showAd.
 */
package app.fragment.ads;

import android.content.Intent;

/**
 * Runs after the 1000 ms delay. Dismissing the dialog last keeps it visible through the wait and
 * both calls.
 */
public final class FavouriteShowVideoRunnable implements Runnable {

    public final FavouriteFragment fragment;
    /**
     * Built in full before posting; run only reads it.
     */
    public final Intent intent;

    @Override
    public final void run() {
        fragment.startActivity(intent);
        fragment.showAd();
        fragment.progressDialog.dismiss();
    }

    public FavouriteShowVideoRunnable(FavouriteFragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }
}
