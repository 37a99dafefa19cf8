package app.download.progress;

import android.util.SparseArray;
import android.widget.ProgressBar;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import app.ui.listeners.DownloadListener;

/**
 * Keeps per-task progress in its tracker. updateProgress only draws on screen when target is a
 * DownloadCompleteHandler whose updater is a DownloadListener.
 */
public class ProgressUpdater<T extends ProgressUpdater.TaskState> {

    public DownloadHost host;
    public DownloadTarget target;
    public final ProgressTracker<T> tracker;

    public ProgressUpdater(ProgressTracker.TrackerFactory<T> factory) {
        tracker = new ProgressTracker<>(factory);
    }

    public interface DownloadTarget {
    }

    public interface DownloadHost {
    }

    /**
     * updateStorage is not read here. The tracker is always updated first, even when there is no
     * target or host to draw on.
     */
    public void updateProgress(DownloadTask task, BreakpointInfo data, boolean updateStorage) {
        tracker.obtainState(task, data);
        if (target != null) {
            DownloadCompleteHandler.VideoHost videoHost = ((DownloadCompleteHandler) target).updater;
            if (videoHost != null) {
                // Show the downloaded share of the total length on the activity's progress bar
                DownloadListener listener = (DownloadListener) videoHost;
                // timestamp is stored inside this expression, so the next lines divide by the
                // length just received. Example: an offset of 25 of 100 bytes on a bar with max
                // 100 draws 25.
                listener.tag = Util.humanReadableBytes(listener.timestamp = data.getTotalLength(), true);
                ProgressBar progressBar = listener.activity.downloadProgress;
                // Float math avoids long overflow. If the total length is 0, the result is NaN or
                // Infinity, and Java casts those to 0 or Integer.MAX_VALUE.
                progressBar.setProgress((int) ((float) data.getTotalOffset() / listener.timestamp * progressBar.getMax()));
            }
        }
    }

    /**
     * Holds the latest BreakpointInfo for one task id.
     */
    public static class TaskState implements ProgressTracker.TrackerListener {

        public final int taskId;
        public BreakpointInfo response;
        public SparseArray<Long> sizeByIndex;
        public long totalSize;

        public TaskState(int taskId) {
            this.taskId = taskId;
        }

        @Override
        public void onDataReceived(BreakpointInfo data) {
            response = data;
            // totalSize takes getTotalOffset(), the same value updateProgress divides by the total
            // length, not getTotalLength().
            totalSize = data.getTotalOffset();
            // A new map is built on every call and assigned only after it is filled. With zero
            // blocks, the map is empty, not null.
            SparseArray<Long> sizes = new SparseArray<>();
            int trackCount = data.getBlockCount();
            for (int trackIndex = 0; trackIndex < trackCount; ++trackIndex) {
                long trackSize = data.getBlock(trackIndex).getCurrentOffset();
                sizes.put(trackIndex, trackSize);
            }
            sizeByIndex = sizes;
        }

        @Override
        public int getId() {
            return taskId;
        }
    }
}
