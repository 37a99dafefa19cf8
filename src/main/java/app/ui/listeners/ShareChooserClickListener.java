/*
 * Shares the current video through the system chooser when it has already been downloaded;
 * otherwise it asks the activity to download it with share code 5.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.fensabex.army.snack_video_status.activity.ViewActivity;

import app.util.AppUtils;

import java.io.File;

public final class ShareChooserClickListener implements View.OnClickListener {

    public final ViewActivity activity;

    public ShareChooserClickListener(ViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.likeManager.isDownloaded(activity.videoId)) {
            File videoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    AppUtils.appendTwo(AppUtils.newBuilderTwo("Snack Video Status", "/"), activity.videoId, "VID.mp4"));
            Context applicationContext = activity.getApplicationContext();
            Uri contentUri = AppUtils.buildFileProviderUri(activity, new StringBuilder(), ".provider", applicationContext, videoFile);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            // Sends the app's store link as text alongside the video.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
        } else {
            activity.downloadForShare(5);
        }
    }
}
