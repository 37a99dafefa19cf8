/*
 * Completes the delayed path of DownloadResumeItemOpener on the handler's thread. It launches
 * ViewActivity with the prepared intent, then calls the fragment's showAd.
 */
package app.fragment.ads;

import android.content.Intent;

/**
 * Runs after the 1000 ms delay. The dialog is dismissed last, so it covers the wait and both
 * calls.
 */
public final class DownloadResumeShowVideoRunnable implements Runnable {

    public final DownloadFragment fragment;
    /**
     * Built in full by the opener before posting; run only reads it.
     */
    public final Intent intent;

    @Override
    public final void run() {
        fragment.startActivity(intent);
        fragment.showAd();
        fragment.progressDialog.dismiss();
    }

    public DownloadResumeShowVideoRunnable(DownloadFragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }
}
