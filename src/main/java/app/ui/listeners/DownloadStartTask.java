/*
 * Downloads the current ViewActivity video with OkDownload into the "Snack Video Status" folder
 * under public Downloads, once write-storage permission is held. The task's progress and result go
 * to a DownloadListener that carries the share type. An ad is shown and the progress dialog is
 * dismissed right after the task is enqueued.
 */
package app.ui.listeners;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.ActivityCompat;

import com.fensabex.army.snack_video_status.activity.ViewActivity;

import app.util.AppUtils;

import com.liulishuo.okdownload.DownloadTask;

import java.io.File;

public final class DownloadStartTask implements Runnable {
    public final ViewActivity activity;
    /**
     * Handed unchanged to the DownloadListener built in run().
     */
    public final int shareType;

    public DownloadStartTask(ViewActivity activity, int shareType) {
        this.activity = activity;
        this.shareType = shareType;
    }

    @Override
    public final void run() {
        // Runtime permission checks exist only from API 23. Without the permission it is asked
        // for and nothing is downloaded; a tap after the grant starts the download.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            // The progress dialog is dismissed here too, so it does not stay up behind the
            // permission prompt.
            activity.progressDialog.dismiss();
            return;
        }
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                + "/Snack Video Status");
        folder.mkdirs();
        if (!folder.exists()) {
            folder.mkdirs();
        }
        activity.downloadDialog.show();
        File downloadDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Snack Video Status");
        String url = activity.videoUrl;
        Uri uri = Uri.fromFile(downloadDir);
        // The share listeners rebuild this same folder and file name from the video id, so
        // changing either one breaks sharing of downloaded files.
        String fileName = AppUtils.appendTwo(new StringBuilder(), activity.videoId, "VID.mp4");
        // Progress callbacks arrive at most every 16 ms, and passIfAlreadyCompleted false makes
        // OkDownload fetch the file again even if this task finished before.
        DownloadTask task = new DownloadTask.Builder(url, uri).setFilename(fileName)
                .setMinIntervalMillisCallbackProcess(16).setPassIfAlreadyCompleted(false).build();
        task.enqueue(new DownloadListener(activity, shareType));
        activity.showAd();
        activity.progressDialog.dismiss();
    }
}
