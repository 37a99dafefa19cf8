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

    public VideoHost updater;

    @Override
    public ProgressTracker.TrackerListener createTask(int taskId) {
        return new VideoTaskState(taskId);
    }

    public boolean onDownloadSuccess(
            DownloadTask task,
            EndCause downloadRequest,
            Exception e,
            ProgressUpdater.TaskState taskState) {
        // This cast requires the tracker to have been built with this class as its factory. Any
        // other TaskState throws ClassCastException.
        VideoTaskState highlightsTaskState = (VideoTaskState) taskState;
        SpeedCalculator videoItem = highlightsTaskState.video;
        if (videoItem != null) {
            synchronized (videoItem) {
                SystemClock.uptimeMillis();
            }
        }
        // With no host attached, nothing is recorded or shown, but the method still returns true.
        if (updater != null) {
            // Record the finished video in the local download table
            DownloadListener listener = (DownloadListener) updater;
            ViewActivity activity = listener.activity;
            SQLiteOpenHelper dbHelper = activity.likeManager;
            String videoId = activity.videoId;
            // Builds "<public Downloads>/<app folder>/<videoId>VID.mp4". Example: videoId "42"
            // gives ".../42VID.mp4". The id is read from the activity at completion time.
            String videoPath = new StringBuilder()
                    .append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)).append("/")
                    .append("Snack Video Status").append("/")
                    .append(listener.activity.videoId).append("VID.mp4").toString();
            ViewActivity videoActivity = listener.activity;
            String imagePath = videoActivity.thumbUrl;
            String views = videoActivity.viewCount;
            String downloadCount = videoActivity.downloadUrl;
            String likes = videoActivity.likedState;
            String videoTitle = videoActivity.videoTitle;
            // SQLiteDatabase.insert returns -1 on failure instead of throwing, so the complete
            // state below is shown either way.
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
            // afterwards and gets the position the listener held at completion.
            listener.activity.yesCard.setVisibility(View.VISIBLE);
            listener.activity.percentText.setText("Download Complete(100%) Please Click Send Button");
            listener.activity.downloadAnimation.setVisibility(View.GONE);
            FrameLayout sendLayout = listener.activity.yesCard;
            int position = listener.position;
            sendLayout.setOnClickListener(new ShareClickListener(listener, position));
        }
        return true;
    }


    /**
     * Adds one SpeedCalculator per block on top of the base sizes.
     */
    public static class VideoTaskState extends ProgressUpdater.TaskState {

        public SparseArray<SpeedCalculator> videoItems;
        public SpeedCalculator video;

        public VideoTaskState(int taskId) {
            super(taskId);
        }

        @Override
        public void onDataReceived(BreakpointInfo data) {
            // The base fields are filled first. Each call then replaces video and videoItems with
            // new objects, so references held from an earlier call go stale.
            super.onDataReceived(data);
            video = new SpeedCalculator();
            SparseArray<SpeedCalculator> videoItemSparseArray = new SparseArray<>();
            int videoTrackCount = data.getBlockCount();
            for (int trackIndex = 0; trackIndex < videoTrackCount; ++trackIndex) {
                videoItemSparseArray.put(trackIndex, new SpeedCalculator());
            }
            videoItems = videoItemSparseArray;
        }
    }

    public interface VideoHost {
    }
}
