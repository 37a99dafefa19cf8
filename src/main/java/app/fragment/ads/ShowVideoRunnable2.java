package app.fragment.ads;

import android.content.Intent;

/**
 * Runs after the 1000 ms delay. The dialog is dismissed only after the launch and the interstitial
 * call.
 */
public final class ShowVideoRunnable2 implements Runnable {

    public final FavouriteFragment fragment;
    public final Intent intent;

    @Override
    public final void run() {
        FavouriteFragment fragment = this.fragment;
        fragment.startActivity(intent);
        fragment.showAd();
        fragment.progressDialog.dismiss();
    }

    public ShowVideoRunnable2(FavouriteFragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }
}
