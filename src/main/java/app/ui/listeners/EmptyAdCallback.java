package app.ui.listeners;

import com.fensabex.army.snack_video_status.activity.MainActivity;

import c.d.b.a.a.c_2;
import c.d.b.a.a.l;

/**
 * Ignores load errors, so a failed Google native ad leaves the layout as it is.
 */
public class EmptyAdCallback extends c_2 {

    public EmptyAdCallback(MainActivity activity) {
    }

    @Override
    public void c(l load_ad_error) {

    }
}
