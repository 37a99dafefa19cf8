/*
 * Empty FrameLayout subclass with only the XML-inflation constructor, so it can be declared in
 * layouts. It holds no controls or player logic of its own.
 */
package com.fensabex.army.snack_video_status.video_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The place of the playback controls under the video. The video screen keeps it hidden and
 * attaches no player to it.
 */
public class UniversalMediaController extends FrameLayout {

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
