/*
 * Task posted by HomeLanguageItemOpener on even tap counts. After the delay it launches the
 * prepared ViewActivity intent from the fragment, calls showAd, and then closes the progress
 * dialog the opener displayed.
 */
package app.fragment.ads;

import android.content.Intent;

/**
 * Reads the fragment through the callback at run time. The dialog is dismissed only after the
 * launch and the interstitial call.
 */
public final class HomeLanguageShowVideoRunnable implements Runnable {

    public final HomeLanguageCallback callback;
    public final Intent intent;

    @Override
    public final void run() {
        HomeFragment fragment = callback.fragment;
        fragment.startActivity(intent);
        fragment.showAd();
        fragment.progressDialog.dismiss();
    }

    public HomeLanguageShowVideoRunnable(HomeLanguageCallback callback, Intent intent) {
        this.callback = callback;
        this.intent = intent;
    }
}
