package app.download.progress;

import android.util.SparseArray;
import android.widget.ProgressBar;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import app.ui.listeners.DownloadListener;

/**
 * Keeps per-task progress in its tracker. updateProgress only draws on screen when target is a
 * DownloadCompleteHandler whose owner is a DownloadListener.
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
     * fromBreakpoint is not read here. The tracker is always updated first, even when there is no
     * target or host to draw on.
     */
    public void updateProgress(DownloadTask task, BreakpointInfo data, boolean fromBreakpoint) {
        tracker.obtainState(task, data);
        if (target != null) {
            DownloadCompleteHandler.VideoHost videoHost = ((DownloadCompleteHandler) target).owner;
            if (videoHost != null) {
                // Show the downloaded share of the total length on the activity's progress bar
                DownloadListener listener = (DownloadListener) videoHost;
                // totalBytes is stored inside this expression, so the next lines divide by the
                // length just received. Example: an offset of 25 of 100 bytes on a bar with max
                // 100 draws 25.
                listener.totalSizeText = Util.humanReadableBytes(listener.totalBytes = data.getTotalLength(), true);
                ProgressBar progressBar = listener.activity.downloadProgress;
                // Float math avoids long overflow. If the total length is 0, the result is NaN or
                // Infinity, and Java casts those to 0 or Integer.MAX_VALUE.
                progressBar.setProgress((int) ((float) data.getTotalOffset() / listener.totalBytes * progressBar.getMax()));
            }
        }
    }

    /**
     * Holds the latest BreakpointInfo for one task id.
     */
    public static class TaskState implements ProgressTracker.TrackerListener {

        public final int taskId;
        public BreakpointInfo breakpointInfo;
        public SparseArray<Long> blockOffsets;
        public long totalOffset;

        public TaskState(int taskId) {
            this.taskId = taskId;
        }

        @Override
        public void onDataReceived(BreakpointInfo data) {
            breakpointInfo = data;
            // totalOffset takes getTotalOffset(), the same value updateProgress divides by the total
            // length, not getTotalLength().
            totalOffset = data.getTotalOffset();
            // A new map is built on every call and assigned only after it is filled. With zero
            // blocks, the map is empty, not null.
            SparseArray<Long> offsets = new SparseArray<>();
            int blockCount = data.getBlockCount();
            for (int blockIndex = 0; blockIndex < blockCount; ++blockIndex) {
                long blockOffset = data.getBlock(blockIndex).getCurrentOffset();
                offsets.put(blockIndex, blockOffset);
            }
            blockOffsets = offsets;
        }

        @Override
        public int getId() {
            return taskId;
        }
    }
}
