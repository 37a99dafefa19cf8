package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.fensabex.army.snack_video_status.activity.ViewActivity;

import java.io.File;

import app.util.AppUtils;

/**
 * Share-button handler. shareType 1 to 3 sends to one fixed app package, and 4 and 5 open the
 * system chooser. Any other value only updates the UI and closes the dialog.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final DownloadListener host;
    public final int shareType;

    public ShareClickListener(DownloadListener helper, int i) {
        this.host = helper;
        this.shareType = i;
    }

    @Override
    public final void onClick(View view) {
        DownloadListener helper = this.host;
        int i = this.shareType;
        helper.getClass();
        ViewActivity.videoView.pause();
        // For every type, the confirmation card is hidden and the download animation shown before
        // sharing starts.
        helper.activity.yesCard.setVisibility(View.GONE);
        helper.activity.downloadAnimation.setVisibility(View.VISIBLE);
        Intent intent;
        // These are separate ifs rather than else-if, but shareType holds one value, so at most
        // one branch runs.
        if (i == 1) {
            // Each fixed-package branch checks installation first. Starting an intent pinned to a
            // missing package throws ActivityNotFoundException, so a toast is shown instead.
            if (helper.activity.isPackageInstalled("com.whatsapp")) {
                // The path is built from the folder name, the video id and the VID.mp4 suffix
                // under the public Download directory. The file's existence is never checked
                // before sharing.
                File file = new File(Environment.getExternalStoragePublicDirectory("Download"), AppUtils.appendTwo(AppUtils.newBuilderTwo("Snack Video Status", "/"), helper.activity.videoId, "VID.mp4"));
                Context applicationContext = helper.activity.getApplicationContext();
                StringBuilder sb2 = new StringBuilder();
                // The stream is shared as a content URI built with the ".provider" suffix rather
                // than as a raw file path.
                Uri q = AppUtils.buildFileProviderUri(helper.activity, sb2, ".provider", applicationContext, file);
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("video/*");
                intent2.putExtra("android.intent.extra.STREAM", q);
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
                // stream URI.
                intent2.addFlags(1);
                StringBuilder sb3 = new StringBuilder();
                sb3.append("https://play.google.com/store/apps/details?id=");
                sb3.append(helper.activity.getPackageName());
                // The store link for this package is sent as EXTRA_TEXT alongside the video.
                intent2.putExtra("android.intent.extra.TEXT", sb3.toString());
                intent2.setPackage("com.whatsapp");
                helper.activity.startActivity(intent2);
            } else {
                Toast.makeText(helper.activity, "Can't find this App, please download and try it again", Toast.LENGTH_LONG).show();
            }
        }
        if (i == 2) {
            if (!helper.activity.isPackageInstalled("com.facebook.katana")) {
                Toast.makeText(helper.activity, "Can't find this App, please download and try it again", Toast.LENGTH_LONG).show();
            } else {
                File file2 = new File(Environment.getExternalStoragePublicDirectory("Download"), AppUtils.appendTwo(AppUtils.newBuilderTwo("Snack Video Status", "/"), helper.activity.videoId, "VID.mp4"));
                Context applicationContext2 = helper.activity.getApplicationContext();
                StringBuilder sb4 = new StringBuilder();
                Uri q2 = AppUtils.buildFileProviderUri(helper.activity, sb4, ".provider", applicationContext2, file2);
                Intent intent3 = new Intent("android.intent.action.SEND");
                intent3.setType("video/*");
                intent3.putExtra("android.intent.extra.STREAM", q2);
                intent3.addFlags(1);
                StringBuilder sb5 = new StringBuilder();
                sb5.append("https://play.google.com/store/apps/details?id=");
                sb5.append(helper.activity.getPackageName());
                intent3.putExtra("android.intent.extra.TEXT", sb5.toString());
                intent3.setPackage("com.facebook.katana");
                helper.activity.startActivity(intent3);
            }
        }
        if (i == 3) {
            if (!helper.activity.isPackageInstalled("com.instagram.android")) {
                Toast.makeText(helper.activity, "Can't find this App, please download and try it again", Toast.LENGTH_LONG).show();
            } else {
                File file3 = new File(Environment.getExternalStoragePublicDirectory("Download"), AppUtils.appendTwo(AppUtils.newBuilderTwo("Snack Video Status", "/"), helper.activity.videoId, "VID.mp4"));
                Context applicationContext3 = helper.activity.getApplicationContext();
                StringBuilder sb6 = new StringBuilder();
                Uri q3 = AppUtils.buildFileProviderUri(helper.activity, sb6, ".provider", applicationContext3, file3);
                Intent intent4 = new Intent("android.intent.action.SEND");
                intent4.setType("video/*");
                intent4.putExtra("android.intent.extra.STREAM", q3);
                StringBuilder sb7 = new StringBuilder();
                sb7.append("https://play.google.com/store/apps/details?id=");
                sb7.append(helper.activity.getPackageName());
                intent4.putExtra("android.intent.extra.TEXT", sb7.toString());
                intent4.setPackage("com.instagram.android");
                helper.activity.startActivity(intent4);
            }
        }
        if (i == 4) {
            File file4 = new File(Environment.getExternalStoragePublicDirectory("Download"), AppUtils.appendTwo(AppUtils.newBuilderTwo("Snack Video Status", "/"), helper.activity.videoId, "VID.mp4"));
            Context applicationContext4 = helper.activity.getApplicationContext();
            StringBuilder sb8 = new StringBuilder();
            Uri q4 = AppUtils.buildFileProviderUri(helper.activity, sb8, ".provider", applicationContext4, file4);
            intent = new Intent("android.intent.action.SEND");
            intent.setType("video/*");
            intent.putExtra("android.intent.extra.STREAM", q4);
            StringBuilder sb9 = new StringBuilder();
            sb9.append("https://play.google.com/store/apps/details?id=");
            sb9.append(helper.activity.getPackageName());
            intent.putExtra("android.intent.extra.TEXT", sb9.toString());
            // Types 4 and 5 set no package and wrap the intent in a chooser, so no install check
            // is needed.
            helper.activity.startActivity(Intent.createChooser(intent, "Share via"));
        }
        if (i == 5) {
            File file5 = new File(Environment.getExternalStoragePublicDirectory("Download"), AppUtils.appendTwo(AppUtils.newBuilderTwo("Snack Video Status", "/"), helper.activity.videoId, "VID.mp4"));
            Context applicationContext5 = helper.activity.getApplicationContext();
            StringBuilder sb10 = new StringBuilder();
            Uri q5 = AppUtils.buildFileProviderUri(helper.activity, sb10, ".provider", applicationContext5, file5);
            intent = new Intent("android.intent.action.SEND");
            intent.setType("video/*");
            intent.putExtra("android.intent.extra.STREAM", q5);
            StringBuilder sb11 = new StringBuilder();
            sb11.append("https://play.google.com/store/apps/details?id=");
            sb11.append(helper.activity.getPackageName());
            intent.putExtra("android.intent.extra.TEXT", sb11.toString());
            helper.activity.startActivity(Intent.createChooser(intent, "Share via"));
        }
        // The download dialog is dismissed on every path, including the not-installed toast and
        // unknown types.
        helper.activity.downloadDialog.dismiss();
    }
}
