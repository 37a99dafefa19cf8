/*
 * Posted rather than run directly, so it runs on the UI thread after the layout exists. It writes
 * ViewActivity's originalHeight field and drives the static videoView.
 */
package app.ui.listeners;

import android.view.ViewGroup;

import com.fensabex.army.snack_video_status.activity.ViewActivity;

/**
 * Posted to the video layout: keeps the layout's height for leaving fullscreen, then plays url in
 * the screen's video view.
 */
public final class ViewVideoPostRunnable implements Runnable {
    public final ViewActivity activity;
    public final String url;

    public ViewVideoPostRunnable(ViewActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void run() {
        ViewGroup.LayoutParams params = activity.videoLayout.getLayoutParams();
        // Before the first layout pass the height is 0, and the height the layout asks for is kept.
        activity.originalHeight = activity.videoLayout.getHeight() > 0 ? activity.videoLayout.getHeight() : params.height;
        // Writing the kept height back fixes the layout's size. For example, a measured 540 px
        // sets params.height to 540 in place of a wrap or match value.
        params.height = activity.originalHeight;
        activity.videoLayout.setLayoutParams(params);
        ViewActivity.videoView.setVideoPath(url);
        ViewActivity.videoView.start();
    }
}
