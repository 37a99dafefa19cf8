package app.feed;

import com.fensabex.army.snack_video_status.Horizonatal_Activity;

import c.d.b.a.a.c_2;
import c.d.b.a.a.l;

/**
 * Keeps no reference to the activity it receives, so c(l) cannot change activity state.
 */
public class HorizontalAdLoadCallback extends c_2 {

    public HorizontalAdLoadCallback(Horizonatal_Activity activity) {
    }

    @Override
    public void c(l error) {
    }

}
