/*
 * Sends the current downloaded video straight to WhatsApp. It checks that the video is downloaded
 * and that the WhatsApp package is installed. It then builds a content URI for the file in the
 * public Downloads folder and starts a send intent bound to that package. If the app is missing, a
 * toast is shown.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import app.util.AppUtils;

import com.fensabex.army.snack_video_status.activity.ViewActivity;

import java.io.File;

public final class WhatsAppShareListener implements View.OnClickListener {
    public final ViewActivity activity;

    @Override
    public final void onClick(View view) {
        // A video that is not downloaded is never shared. downloadForShare(1) runs instead, where
        // ShareVideoListener passes 4.
        if (activity.likeManager.isDownloaded(activity.videoId)) {
            boolean whatsAppInstalled = activity.isPackageInstalled("com.whatsapp");
            if (whatsAppInstalled) {
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), AppUtils.appendTwo(AppUtils.newBuilderTwo("Snack Video Status", "/"), activity.videoId, "VID.mp4"));
                Uri uri = AppUtils.buildFileProviderUri(activity, new StringBuilder(), ".provider", activity.getApplicationContext(), file);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                // Grants the receiving app read access to the content URI; without it the target
                // cannot open the file.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra(Intent.EXTRA_TEXT, AppUtils.newBuilderWith("https://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString());
                // Limiting the intent to one package skips the chooser, which is why the installed
                // check above is needed: otherwise startActivity would find no handler.
                shareIntent.setPackage("com.whatsapp");
                activity.startActivity(shareIntent);
            } else {
                Toast.makeText(activity, "Can't find this App, please download and try it again", Toast.LENGTH_LONG).show();
            }
        } else {
            activity.downloadForShare(1);
        }
    }

    public WhatsAppShareListener(ViewActivity activity) {
        this.activity = activity;
    }
}
