/*
 * Lazily creates and caches one state object per OkDownload task id, calling the factory only the
 * first time an id is seen. Any new BreakpointInfo is pushed into that state before it is
 * returned. This class never removes entries, so every call for the same task id returns the same
 * instance.
 */
package app.download.progress;

import android.util.SparseArray;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

/**
 * Keeps one state per download task id, made by the factory the first time the task is seen.
 */
public class ProgressTracker<T extends ProgressTracker.TrackerListener> {

    public final TrackerFactory<T> factory;
    /**
     * Keyed by task.getId(). Entries are only added here, never replaced.
     */
    public final SparseArray<T> states = new SparseArray<>();

    public ProgressTracker(TrackerFactory<T> factory) {
        this.factory = factory;
    }

    /**
     * The task's state; data, when given, is handed to it first.
     */
    public T obtainState(DownloadTask task, BreakpointInfo data) {
        T state = states.get(task.getId());
        if (state == null) {
            state = factory.createState(task.getId());
            states.put(task.getId(), state);
        }
        // A null BreakpointInfo only fetches or creates the state and does not notify it.
        if (data != null) {
            state.onDataReceived(data);
        }
        return state;
    }

    /**
     * Makes the state of a new task id.
     */
    public interface TrackerFactory<T extends TrackerListener> {
        T createState(int taskId);
    }

    /**
     * Per-task state that takes each new BreakpointInfo.
     */
    public interface TrackerListener {
        void onDataReceived(BreakpointInfo data);

        int getId();
    }
}
