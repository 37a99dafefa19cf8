/*
 * Completes the delayed path of DownloadItemOpener on the handler's thread. It starts ViewActivity
 * with the intent the opener built, then calls the fragment's showAd.
 */
package app.fragment.ads;

import android.content.Intent;

/**
 * Runs after the 1000 ms delay. The dialog stays up until both the launch and the interstitial
 * call have run.
 */
public final class DownloadShowVideoRunnable implements Runnable {

    public final DownloadFragment fragment;
    /**
     * Complete when posted; nothing here adds extras.
     */
    public final Intent intent;

    @Override
    public final void run() {
        fragment.startActivity(intent);
        fragment.showAd();
        fragment.progressDialog.dismiss();
    }

    public DownloadShowVideoRunnable(DownloadFragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }
}
