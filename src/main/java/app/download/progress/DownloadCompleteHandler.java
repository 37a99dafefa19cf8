/*
 * Handles okdownload events for one video download. It supplies per-task VideoTaskState objects to
 * ProgressTracker. When a task ends, it writes the video's details to a SQLite table and switches
 * the activity's panel to a send button. ProgressUpdater keeps this object as its target and
 * reaches the same DownloadListener and ViewActivity through owner to draw progress. Nothing
 * touches the database or the screen unless owner is set and is a DownloadListener.
 */
package app.download.progress;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import app.ui.listeners.DownloadListener;
import app.ui.listeners.ShareClickListener;

import com.fensabex.army.snack_video_status.activity.ViewActivity;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@SuppressFBWarnings("BC")
public class DownloadCompleteHandler implements ProgressUpdater.DownloadTarget, ProgressTracker.TrackerFactory {

    /**
     * Must be a DownloadListener, because onTaskEnd here and updateProgress in ProgressUpdater
     * both cast it. Both skip all screen and database work while it is null.
     */
    public VideoHost owner;

    @Override
    public ProgressTracker.TrackerListener createState(int taskId) {
        // Factory used by ProgressTracker for each task id. It returns the subclass so onTaskEnd
        // can cast the TaskState it receives back to VideoTaskState.
        return new VideoTaskState(taskId);
    }

    public boolean onTaskEnd(
            DownloadTask task,
            EndCause cause,
            Exception e,
            ProgressUpdater.TaskState taskState) {
        // The cast holds only while states come from createState. A plain TaskState would throw
        // ClassCastException here.
        VideoTaskState videoTaskState = (VideoTaskState) taskState;
        SpeedCalculator taskSpeed = videoTaskState.taskSpeed;
        // taskSpeed stays null until the state's first onDataReceived, so a task that ends before
        // any data arrives skips this block.
        if (taskSpeed != null) {
            synchronized (taskSpeed) {
                SystemClock.uptimeMillis();
            }
        }
        if (owner != null) {
            // Record the finished video in the local download table
            DownloadListener listener = (DownloadListener) owner;
            ViewActivity activity = listener.activity;
            SQLiteOpenHelper dbHelper = activity.likeManager;
            String videoId = activity.videoId;
            // Built from the public Downloads directory, a fixed folder name and the activity's
            // videoId. For videoId 42 this gives <Downloads>/<folder>/42VID.mp4, with no separator
            // before VID.
            String videoPath = new StringBuilder()
                    .append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)).append("/")
                    .append("Snack Video Status").append("/")
                    .append(listener.activity.videoId).append("VID.mp4").toString();
            ViewActivity videoActivity = listener.activity;
            String imagePath = videoActivity.thumbUrl;
            String views = videoActivity.viewCount;
            String downloadCount = videoActivity.downloadCount;
            String likes = videoActivity.likedState;
            String videoTitle = videoActivity.videoTitle;
            // Every value is put as a String read from the activity, counts included. A null field
            // becomes SQL NULL in the row.
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("videoid", videoId);
            values.put("videopath", videoPath);
            values.put("imagepath", imagePath);
            values.put("views", views);
            values.put("download", downloadCount);
            values.put("liked", likes);
            values.put("videotitle", videoTitle);
            writableDatabase.insert("tbl_download_video", null, values);
            // Swaps the download panel for the send panel. The click listener is attached
            // afterwards and gets the shareType the listener held at completion.
            listener.activity.yesCard.setVisibility(View.VISIBLE);
            listener.activity.percentText.setText("Download Complete(100%) Please Click Send Button");
            listener.activity.downloadAnimation.setVisibility(View.GONE);
            FrameLayout sendLayout = listener.activity.yesCard;
            int shareType = listener.shareType;
            sendLayout.setOnClickListener(new ShareClickListener(listener, shareType));
        }
        // Returns true whether or not an owner was set, and cause and e are not read.
        return true;
    }


    /**
     * Adds one SpeedCalculator per block on top of the base sizes.
     */
    public static class VideoTaskState extends ProgressUpdater.TaskState {

        public SparseArray<SpeedCalculator> blockSpeeds;
        public SpeedCalculator taskSpeed;

        /**
         * Only the task id is set here. blockSpeeds and taskSpeed stay null until onDataReceived
         * runs.
         */
        public VideoTaskState(int taskId) {
            super(taskId);
        }

        @Override
        public void onDataReceived(BreakpointInfo data) {
            // The base fields are filled first. Each call then replaces taskSpeed and blockSpeeds with
            // new objects, so references held from an earlier call go stale.
            super.onDataReceived(data);
            taskSpeed = new SpeedCalculator();
            SparseArray<SpeedCalculator> speeds = new SparseArray<>();
            int blockCount = data.getBlockCount();
            for (int blockIndex = 0; blockIndex < blockCount; ++blockIndex) {
                speeds.put(blockIndex, new SpeedCalculator());
            }
            blockSpeeds = speeds;
        }
    }

    /**
     * Declares no methods. This class and ProgressUpdater both cast any VideoHost to
     * DownloadListener before using it.
     */
    public interface VideoHost {
    }
}
