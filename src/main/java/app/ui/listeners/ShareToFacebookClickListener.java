/*
 * Shares the downloaded video directly to the com.facebook.katana app. A missing package produces
 * a toast, and a video that is not yet downloaded is requested with share code 2.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.fensabex.army.snack_video_status.activity.ViewActivity;

import app.util.AppUtils;

import java.io.File;

public final class ShareToFacebookClickListener implements View.OnClickListener {
    public final ViewActivity activity;

    public ShareToFacebookClickListener(ViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.likeManager.isDownloaded(activity.videoId)) {
            // Checked before the intent is built, since after setPackage below startActivity would
            // find no matching activity if the package were absent.
            if (activity.isPackageInstalled("com.facebook.katana")) {
                File videoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        AppUtils.appendTwo(AppUtils.newBuilderTwo("Snack Video Status", "/"), activity.videoId, "VID.mp4"));
                Context applicationContext = activity.getApplicationContext();
                Uri contentUri = AppUtils.buildFileProviderUri(activity, new StringBuilder(), ".provider", applicationContext, videoFile);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                // Lets the target app read the content URI, which it could not open otherwise.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                // Restricting the intent to one package skips the chooser and opens that app
                // directly.
                shareIntent.setPackage("com.facebook.katana");
                activity.startActivity(shareIntent);
            } else {
                Toast.makeText(activity, "Can't find this App, please download and try it again", Toast.LENGTH_LONG).show();
            }
        } else {
            activity.downloadForShare(2);
        }
    }
}
