/*
 * Stateless no-op completion listener kept as one shared instance, so setting it allocates nothing
 * and a finished video triggers nothing.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

/**
 * The video view's first completion listener; ViewActivity replaces it with
 * VideoCompletionListener, so it does nothing.
 */
public final class ViewCompletionListener implements MediaPlayer.OnCompletionListener {
    public static final ViewCompletionListener INSTANCE = new ViewCompletionListener();

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
    }
}
