package app.ui.listeners;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.fensabex.army.snack_video_status.activity.ViewActivity;

import app.util.AppUtils;

import java.io.File;
import java.util.Collections;

/**
 * Starts a video download into the public Downloads "Snack Video Status" folder, then tells the
 * activity the download has started.
 */
public final class DownloadStartTask implements Runnable {
    public final ViewActivity activity;
    public final int position;

    public DownloadStartTask(ViewActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        // Runtime permission checks exist only from API 23; a result of 0 means granted. The
        // download continues without waiting for the user's answer.
        if (Build.VERSION.SDK_INT >= 23
                && activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            b.i.b.a_2.d(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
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
        String fileName = AppUtils.appendAndBuild(new StringBuilder(), activity.videoName, ".mp4");
        c.f.a.c_2 task = new c.f.a.c_2(url, uri, 0, 4096, 16384, 65536, 2000, true, 16, null, fileName, false, false,
                null, null, null);
        task.s = new VideoDownloadListener(activity, position);
        c.f.a.g.h.b_2 dispatcher = c.f.a.e_2.a().b;
        // This counter stays raised for the whole enqueue, and the decrement below always follows
        // the synchronized block.
        dispatcher.h.incrementAndGet();
        synchronized (dispatcher) {
            String message = "enqueueLocked for single task: " + task;
            // Enqueue the task unless it is already known or waiting in one of the queues.
            if (!dispatcher.c(task)
                    && !(dispatcher.d(task, dispatcher.b, null, null)
                    || dispatcher.d(task, dispatcher.c_4, null, null)
                    || dispatcher.d(task, dispatcher.d, null, null))) {
                int size = dispatcher.b.size();
                dispatcher.a(task);
                // The sort runs only when a(task) changed the size of b.
                if (size != dispatcher.b.size()) {
                    Collections.sort(dispatcher.b);
                }
            }
        }
        dispatcher.h.decrementAndGet();
        // The dialogs are updated only after the task has been handed to the dispatcher.
        activity.onDownloadStarted();
        activity.loadingDialog.dismiss();
    }
}
