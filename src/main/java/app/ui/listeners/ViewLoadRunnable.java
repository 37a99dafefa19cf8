/*
 * Runnable that, for the ViewActivity reached through a VideoCallback, queues a
 * ViewVideoPostRunnable for the activity's videoUrl on the video layout. It then shows an ad and
 * dismisses the progress dialog.
 */
package app.ui.listeners;

import com.fensabex.army.snack_video_status.activity.ViewActivity;

public final class ViewLoadRunnable implements Runnable {
    public final ViewActivity.VideoCallback videoCallback;

    public ViewLoadRunnable(ViewActivity.VideoCallback callback) {
        this.videoCallback = callback;
    }

    @Override
    public final void run() {
        ViewActivity activity = videoCallback.activity;
        // Posting queues the video setup on the layout's message queue instead of running it
        // inside this method.
        activity.videoLayout.post(new ViewVideoPostRunnable(activity, activity.videoUrl));
        videoCallback.activity.showAd();
        videoCallback.activity.progressDialog.dismiss();
    }
}
