/*
 * Surface-backed video view with one MediaPlayer at a time. setVideoPath releases any old player
 * and starts an asynchronous prepare. The prepared, playWhenReady, completed and pendingSeek flags
 * record what callers asked for, so onPrepared can apply it. The SurfaceHolder callbacks attach or
 * detach the display as the surface comes and goes, and VideoViewCallback and one completion
 * listener carry events out.
 */
package com.fensabex.army.snack_video_status.video_view;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import java.io.IOException;

/**
 * Plays one video URL through a MediaPlayer onto this surface. seekTo and start called before the
 * player is prepared are kept and applied once it is; until the surface exists the sound plays
 * alone.
 */
public class UniversalVideoView extends SurfaceView implements SurfaceHolder.Callback,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnInfoListener, MediaPlayer.OnCompletionListener {
    private static final String TAG = "UniversalVideoView";
    private String path;
    /**
     * Null before the first path and after release. prepared is true only while this exists, so
     * the prepared checks below also guard it.
     */
    private MediaPlayer player;
    private SurfaceHolder surface;
    private boolean prepared;
    /**
     * The wish to play, kept across preparation. start sets it; pause, completion and
     * release(true) clear it.
     */
    private boolean playWhenReady;
    /**
     * Set when the video ends so that resume does not restart it. setVideoPath and start clear it.
     */
    private boolean completed;
    /**
     * A seek in ms requested before preparation, where 0 means none. seekTo(0) before preparation
     * therefore leaves nothing pending, which matches starting at 0 anyway.
     */
    private int pendingSeek;
    private MediaPlayer.OnCompletionListener completionListener;
    private VideoViewCallback callback;

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registers for surface lifecycle events so the display can be attached whenever a surface
        // exists.
        getHolder().addCallback(this);
    }

    /**
     * Told of the player's start, pause and buffering, and of fullscreen changes.
     */
    public interface VideoViewCallback {
        void onFullscreenChanged(boolean fullscreen);

        void onStart(MediaPlayer mediaPlayer);

        void onBufferingStart(MediaPlayer mediaPlayer);

        void onBufferingEnd(MediaPlayer mediaPlayer);

        void onVideoPaused(MediaPlayer mediaPlayer);
    }

    /** Only the last callback set is told. */
    public void setVideoViewCallback(VideoViewCallback callback) {
        this.callback = callback;
    }

    /** Only the last listener set is told when the video ends. */
    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        this.completionListener = listener;
    }

    /** Drops the current video and prepares this one. */
    public void setVideoPath(String path) {
        this.path = path;
        completed = false;
        openVideo();
    }

    private void openVideo() {
        // Releasing first keeps a single player. release(false) keeps playWhenReady, so a start
        // requested earlier still applies to the new video.
        release(false);
        if (path == null) {
            return;
        }
        player = new MediaPlayer();
        player.setOnPreparedListener(this);
        player.setOnInfoListener(this);
        player.setOnCompletionListener(this);
        if (surface != null) {
            player.setDisplay(surface);
        }
        try {
            player.setDataSource(getContext(), Uri.parse(path));
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Unable to open " + path, e);
            release(false);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        // Example: seekTo(5000) before preparation stores 5000 here. onPrepared then seeks to 5000
        // and resets the field to 0.
        if (pendingSeek != 0) {
            mp.seekTo(pendingSeek);
            pendingSeek = 0;
        }
        if (playWhenReady) {
            start();
        }
    }

    /**
     * Before preparation only the wish is recorded. onPrepared calls start again, and then the
     * player really starts and the callback is told.
     */
    public void start() {
        playWhenReady = true;
        completed = false;
        if (prepared) {
            player.start();
            if (callback != null) {
                callback.onStart(player);
            }
        }
    }

    public void pause() {
        playWhenReady = false;
        // Going through isPlaying means a pause before preparation only clears the wish and tells
        // no callback.
        if (isPlaying()) {
            player.pause();
            if (callback != null) {
                callback.onVideoPaused(player);
            }
        }
    }

    /**
     * Plays on after pause(), reopening the video if its player was released. A video that has
     * ended stays where it is.
     */
    public void resume() {
        // After a release the player is rebuilt from the stored path. start then either plays at
        // once or waits for onPrepared.
        if (player == null && path != null) {
            openVideo();
        }
        if (!completed) {
            start();
        }
    }

    public void seekTo(int msec) {
        if (prepared) {
            player.seekTo(msec);
        } else {
            pendingSeek = msec;
        }
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    /** Position in ms, 0 before the player is prepared. */
    public int getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    /** Frees the player; clearTargetState also forgets that playback was wanted. */
    public void release(boolean clearTargetState) {
        if (player != null) {
            // reset before release returns the player to idle first. Nulling the field keeps every
            // later call away from the freed object.
            player.reset();
            player.release();
            player = null;
        }
        prepared = false;
        // release(false) is the form used while reopening. release(true) also drops the wish, so a
        // later prepare does not start playback.
        if (clearTargetState) {
            playWhenReady = false;
        }
    }

    /**
     * Sets or clears the window's fullscreen flag, asks for the given screen orientation and tells
     * the callback.
     */
    public void setFullscreen(boolean fullscreen, int screenOrientation) {
        // Only an Activity context owns a window. In any other context the flag and orientation
        // are skipped, but the callback is still told.
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            if (fullscreen) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            activity.setRequestedOrientation(screenOrientation);
        }
        if (callback != null) {
            callback.onFullscreenChanged(fullscreen);
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Only buffering start and end are passed on. Returning false marks every info event as
        // not handled here.
        if (callback != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            callback.onBufferingStart(mp);
        } else if (callback != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            callback.onBufferingEnd(mp);
        }
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // With completed set and the wish cleared, neither onPrepared nor resume starts the
        // finished video again.
        completed = true;
        playWhenReady = false;
        if (completionListener != null) {
            completionListener.onCompletion(mp);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surface = holder;
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The player keeps running without a display, so audio continues until surfaceCreated
        // reattaches the picture.
        surface = null;
        if (player != null) {
            player.setDisplay(null);
        }
    }
}
