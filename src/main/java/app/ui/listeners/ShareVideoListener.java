/*
 * Shares the current video through the system chooser when it has already been downloaded;
 * otherwise the activity starts a download. The file is looked up by video id under the public
 * Downloads folder. It is sent as a content URI together with a store link built from this app's
 * package name.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import app.util.AppUtils;

import com.fensabex.army.snack_video_status.activity.ViewActivity;

import java.io.File;

public final class ShareVideoListener implements View.OnClickListener {
    public final ViewActivity activity;

    @Override
    public final void onClick(View view) {
        if (activity.likeManager.isDownloaded(activity.videoId)) {
            // AppUtils builds the path from the folder name, a slash, the video id and the file
            // suffix, so it has to match where downloads are saved.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), AppUtils.appendTwo(AppUtils.newBuilderTwo("Snack Video Status", "/"), activity.videoId, "VID.mp4"));
            Uri uri = AppUtils.buildFileProviderUri(activity, new StringBuilder(), ".provider", activity.getApplicationContext(), file);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.putExtra(Intent.EXTRA_TEXT, AppUtils.newBuilderWith("https://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString());
            activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
        } else {
            // Not downloaded yet, so downloadForShare(4) runs instead of sharing.
            activity.downloadForShare(4);
        }
    }

    public ShareVideoListener(ViewActivity activity) {
        this.activity = activity;
    }
}
