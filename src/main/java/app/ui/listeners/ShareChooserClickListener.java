package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.fensabex.army.snack_video_status.activity.ViewActivity;

import app.util.AppUtils;

import java.io.File;

/**
 * Shares the downloaded video through the system chooser. No target package is set, so no install
 * check is needed.
 */
public final class ShareChooserClickListener implements View.OnClickListener {

    public final ViewActivity activity;

    public ShareChooserClickListener(ViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.likeManager.isDownloaded(activity.videoId)) {
            File newFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    AppUtils.appendTwo(AppUtils.newBuilderTwo("Snack Video Status", "/"), activity.videoId, "VID.mp4"));
            Context applicationContext = activity.getApplicationContext();
            Uri contentUri = AppUtils.buildFileProviderUri(activity, new StringBuilder(), ".provider", applicationContext, newFile);
            Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
            whatsappIntent.setType("video/*");
            whatsappIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            activity.startActivity(Intent.createChooser(whatsappIntent, "Share via"));
        } else {
            // If the video is not downloaded yet, the activity is called with code 5 instead.
            activity.downloadForShare(5);
        }
    }
}
