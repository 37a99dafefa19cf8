/*
 * Updates a ViewActivity's download screen from okdownload callbacks for one share type. When the
 * task info is ready, the ProgressUpdater draws the first state. Each progress tick then redraws
 * the bar and percent label from currentOffset and totalBytes. At taskEnd the
 * DownloadCompleteHandler gets the end cause and the task state from the updater's tracker. The
 * constructor wires both helpers before any callback can run.
 */
package app.ui.listeners;

import android.widget.ProgressBar;

import com.fensabex.army.snack_video_status.activity.ViewActivity;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import app.download.progress.DownloadCompleteHandler;
import app.download.progress.ProgressUpdater;

import java.util.List;
import java.util.Map;

/**
 * Bound to one activity and share type at construction. The three overridden callbacks leave
 * all state unchanged. Its ProgressUpdater draws the progress and its DownloadCompleteHandler
 * handles the end.
 */
public class DownloadListener extends DownloadListener4WithSpeed implements DownloadCompleteHandler.VideoHost {

    public final ViewActivity activity;
    public final int shareType;
    /**
     * Size label and byte count read by progress(). Nothing in this class assigns them. If
     * totalBytes is still 0, the float division gives Infinity or NaN, and the int cast turns
     * those into Integer.MAX_VALUE or 0.
     */
    public String totalSizeText;
    public long totalBytes;
    public final DownloadCompleteHandler completeHandler = new DownloadCompleteHandler();
    public final ProgressUpdater<DownloadCompleteHandler.VideoTaskState> updater = new ProgressUpdater<>(completeHandler);

    public DownloadListener(ViewActivity activity, int shareType) {
        this.activity = activity;
        this.shareType = shareType;
        // The handler uses this listener as its VideoHost, and the updater reports to that same
        // handler.
        completeHandler.owner = this;
        updater.target = completeHandler;
    }

    @Override
    public void taskStart(DownloadTask task) {

    }

    @Override
    public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaders) {

    }

    @Override
    public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> responseHeaders) {
    }

    @Override
    public void infoReady(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint, Listener4SpeedAssistExtend.Listener4SpeedModel model) {
        updater.updateProgress(task, info, fromBreakpoint);
    }

    @Override
    public void progressBlock(DownloadTask task, int blockIndex, long currentBlockOffset, SpeedCalculator blockSpeed) {
    }

    @Override
    public void progress(DownloadTask task, long currentOffset, SpeedCalculator taskSpeed) {
        // The same share of the total length that updateProgress draws at the start.
        ProgressBar progressBar = activity.downloadProgress;
        // Example: 2,500,000 of 10,000,000 bytes gives 0.25, so a bar with max 100 shows 25 and
        // the label reads "25% of " followed by totalSizeText.
        progressBar.setProgress((int) ((float) currentOffset / totalBytes * progressBar.getMax()));
        activity.percentText.setText((int) ((float) currentOffset / totalBytes * 100) + "% of " + totalSizeText);
    }

    @Override
    public void blockEnd(DownloadTask task, int blockIndex, BlockInfo info, SpeedCalculator blockSpeed) {
    }

    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, SpeedCalculator taskSpeed) {
        // The state of the ending task comes from the updater's tracker and goes to the handler
        // with the cause and any exception.
        completeHandler.onTaskEnd(task, cause, realCause, updater.tracker.obtainState(task, null));
    }


}
