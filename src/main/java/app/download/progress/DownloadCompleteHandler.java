package app.download.progress;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import app.download.core.DownloadTask;
import app.download.core.VideoItem;
import app.download.core.internal.info.DownloadResponse;
import app.download.core.internal.request.DownloadRequest;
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
            DownloadRequest downloadRequest,
            Exception e,
            ProgressUpdater.TaskState taskState) {
        // This cast requires the tracker to have been built with this class as its factory. Any
        // other TaskState throws ClassCastException.
        VideoTaskState highlightsTaskState = (VideoTaskState) taskState;
        VideoItem videoItem = highlightsTaskState.video;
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
            SQLiteOpenHelper dbHelper = activity.dbHelper;
            String videoId = activity.videoId;
            // Builds "<public Downloads>/<app folder>/<videoId>VID.mp4". Example: videoId "42"
            // gives ".../42VID.mp4". The id is read from the activity at completion time.
            String videoPath = new StringBuilder()
                    .append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)).append("/")
                    .append("Snack Video Status").append("/")
                    .append(listener.activity.videoId).append("VID.mp4").toString();
            ViewActivity videoActivity = listener.activity;
            String imagePath = videoActivity.imagePath;
            String views = videoActivity.views;
            String downloadCount = videoActivity.downloadCount;
            String likes = videoActivity.likes;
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
            listener.activity.sendLayout.setVisibility(View.VISIBLE);
            listener.activity.statusText.setText("Download Complete(100%) Please Click Send Button");
            listener.activity.downloadLayout.setVisibility(View.GONE);
            FrameLayout sendLayout = listener.activity.sendLayout;
            int position = listener.position;
            sendLayout.setOnClickListener(new ShareClickListener(listener, position));
        }
        return true;
    }


    /**
     * Adds one VideoItem per block on top of the base sizes.
     */
    public static class VideoTaskState extends ProgressUpdater.TaskState {

        public SparseArray<VideoItem> videoItems;
        public VideoItem video;

        public VideoTaskState(int taskId) {
            super(taskId);
        }

        @Override
        public void onDataReceived(DownloadResponse data) {
            // The base fields are filled first. Each call then replaces video and videoItems with
            // new objects, so references held from an earlier call go stale.
            super.onDataReceived(data);
            video = new VideoItem();
            SparseArray<VideoItem> videoItemSparseArray = new SparseArray<>();
            int videoTrackCount = data.getBlockCount();
            for (int trackIndex = 0; trackIndex < videoTrackCount; ++trackIndex) {
                videoItemSparseArray.put(trackIndex, new VideoItem());
            }
            videoItems = videoItemSparseArray;
        }
    }

    public interface VideoHost {
    }
}
