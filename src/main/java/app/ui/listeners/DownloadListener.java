package app.ui.listeners;

import com.fensabex.army.snack_video_status.activity.ViewActivity;

import c.f.a.c_2;
import c.f.a.g.m.b_2;

import java.util.List;
import java.util.Map;

/**
 * Bound to one activity and list position at construction. The three overridden callbacks leave
 * all state unchanged.
 */
public class DownloadListener extends b_2 {

    public final ViewActivity activity;
    public final int position;
    public String tag;
    public long timestamp;

    public DownloadListener(ViewActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void b(c_2 task) {

    }

    @Override
    public void k(c_2 task, int blockIndex, int currentOffset, Map<String, List<String>> responseHeaders) {

    }

    @Override
    public void h(c_2 task, int blockIndex, Map<String, List<String>> responseHeaders) {
    }


}
