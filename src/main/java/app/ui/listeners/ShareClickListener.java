/*
 * Shares a downloaded video from the ViewActivity reached through a DownloadListener; shareType
 * picks the target: 1 WhatsApp, 2 Facebook, 3 Instagram, 4 and 5 a system chooser. Every click
 * first pauses the static video player and swaps the confirmation card for the download animation.
 * It always ends by dismissing the download dialog. Each share names a file under the public
 * Download directory from the activity's videoId and turns it into a content URI through AppUtils.
 * That URI is sent as a video stream together with a Play Store link to this app. If a named
 * target app is not installed, a toast is shown instead.
 */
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

public final class ShareClickListener implements View.OnClickListener {
    /**
     * Gives access, through listener.activity, to the ViewActivity whose views, videoId, package
     * checks and dialog this click uses.
     */
    public final DownloadListener listener;
    /**
     * Values other than 1 to 5 match no branch, so such a click only pauses playback, swaps the
     * views and dismisses the dialog.
     */
    public final int shareType;

    public ShareClickListener(DownloadListener listener, int i) {
        this.listener = listener;
        this.shareType = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.shareType;
        // Playback is paused on every click, including when the chosen app turns out to be
        // missing.
        ViewActivity.videoView.pause();
        listener.activity.yesCard.setVisibility(View.GONE);
        listener.activity.downloadAnimation.setVisibility(View.VISIBLE);
        Intent intent;
        // The branches are separate ifs rather than else-ifs; because shareType is fixed, at most
        // one of them can match.
        if (i == 1) {
            if (listener.activity.isPackageInstalled("com.whatsapp")) {
                // The name relative to Download is assembled by AppUtils from "Snack Video
                // Status", "/", the activity's videoId and "VID.mp4".
                File videoFile = new File(Environment.getExternalStoragePublicDirectory("Download"), AppUtils.appendTwo(AppUtils.newBuilderTwo("Snack Video Status", "/"), listener.activity.videoId, "VID.mp4"));
                Context appContext = listener.activity.getApplicationContext();
                StringBuilder authority = new StringBuilder();
                // A content URI rather than a file path is shared; AppUtils builds it from an
                // empty builder, the ".provider" suffix, the application context and the file.
                Uri contentUri = AppUtils.buildFileProviderUri(listener.activity, authority, ".provider", appContext, videoFile);
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("video/*");
                shareIntent.putExtra("android.intent.extra.STREAM", contentUri);
                // The flag lets the receiving app read the stream URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                StringBuilder storeLink = new StringBuilder();
                storeLink.append("https://play.google.com/store/apps/details?id=");
                storeLink.append(listener.activity.getPackageName());
                shareIntent.putExtra("android.intent.extra.TEXT", storeLink.toString());
                // setPackage limits delivery to WhatsApp, so no chooser is shown; the install
                // check above decides whether this path is taken at all.
                shareIntent.setPackage("com.whatsapp");
                listener.activity.startActivity(shareIntent);
            } else {
                // The same toast text is used for all three named apps.
                Toast.makeText(listener.activity, "Can't find this App, please download and try it again", Toast.LENGTH_LONG).show();
            }
        }
        if (i == 2) {
            if (!listener.activity.isPackageInstalled("com.facebook.katana")) {
                Toast.makeText(listener.activity, "Can't find this App, please download and try it again", Toast.LENGTH_LONG).show();
            } else {
                File videoFile = new File(Environment.getExternalStoragePublicDirectory("Download"), AppUtils.appendTwo(AppUtils.newBuilderTwo("Snack Video Status", "/"), listener.activity.videoId, "VID.mp4"));
                Context appContext = listener.activity.getApplicationContext();
                StringBuilder authority = new StringBuilder();
                Uri contentUri = AppUtils.buildFileProviderUri(listener.activity, authority, ".provider", appContext, videoFile);
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("video/*");
                shareIntent.putExtra("android.intent.extra.STREAM", contentUri);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                StringBuilder storeLink = new StringBuilder();
                storeLink.append("https://play.google.com/store/apps/details?id=");
                storeLink.append(listener.activity.getPackageName());
                shareIntent.putExtra("android.intent.extra.TEXT", storeLink.toString());
                // Same intent as the WhatsApp branch, with the target package set to the Facebook
                // app.
                shareIntent.setPackage("com.facebook.katana");
                listener.activity.startActivity(shareIntent);
            }
        }
        if (i == 3) {
            if (!listener.activity.isPackageInstalled("com.instagram.android")) {
                Toast.makeText(listener.activity, "Can't find this App, please download and try it again", Toast.LENGTH_LONG).show();
            } else {
                File videoFile = new File(Environment.getExternalStoragePublicDirectory("Download"), AppUtils.appendTwo(AppUtils.newBuilderTwo("Snack Video Status", "/"), listener.activity.videoId, "VID.mp4"));
                Context appContext = listener.activity.getApplicationContext();
                StringBuilder authority = new StringBuilder();
                Uri contentUri = AppUtils.buildFileProviderUri(listener.activity, authority, ".provider", appContext, videoFile);
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("video/*");
                shareIntent.putExtra("android.intent.extra.STREAM", contentUri);
                StringBuilder storeLink = new StringBuilder();
                storeLink.append("https://play.google.com/store/apps/details?id=");
                storeLink.append(listener.activity.getPackageName());
                shareIntent.putExtra("android.intent.extra.TEXT", storeLink.toString());
                // Same as the two branches above, with the target package set to Instagram.
                shareIntent.setPackage("com.instagram.android");
                listener.activity.startActivity(shareIntent);
            }
        }
        if (i == 4) {
            File videoFile = new File(Environment.getExternalStoragePublicDirectory("Download"), AppUtils.appendTwo(AppUtils.newBuilderTwo("Snack Video Status", "/"), listener.activity.videoId, "VID.mp4"));
            Context appContext = listener.activity.getApplicationContext();
            StringBuilder authority = new StringBuilder();
            Uri contentUri = AppUtils.buildFileProviderUri(listener.activity, authority, ".provider", appContext, videoFile);
            intent = new Intent("android.intent.action.SEND");
            intent.setType("video/*");
            intent.putExtra("android.intent.extra.STREAM", contentUri);
            StringBuilder storeLink = new StringBuilder();
            storeLink.append("https://play.google.com/store/apps/details?id=");
            storeLink.append(listener.activity.getPackageName());
            intent.putExtra("android.intent.extra.TEXT", storeLink.toString());
            // Without a target package the intent is wrapped in a chooser titled "Share via", so
            // the user picks the receiving app.
            listener.activity.startActivity(Intent.createChooser(intent, "Share via"));
        }
        if (i == 5) {
            File videoFile = new File(Environment.getExternalStoragePublicDirectory("Download"), AppUtils.appendTwo(AppUtils.newBuilderTwo("Snack Video Status", "/"), listener.activity.videoId, "VID.mp4"));
            Context appContext = listener.activity.getApplicationContext();
            StringBuilder authority = new StringBuilder();
            Uri contentUri = AppUtils.buildFileProviderUri(listener.activity, authority, ".provider", appContext, videoFile);
            intent = new Intent("android.intent.action.SEND");
            intent.setType("video/*");
            intent.putExtra("android.intent.extra.STREAM", contentUri);
            StringBuilder storeLink = new StringBuilder();
            storeLink.append("https://play.google.com/store/apps/details?id=");
            storeLink.append(listener.activity.getPackageName());
            intent.putExtra("android.intent.extra.TEXT", storeLink.toString());
            // Type 5 builds and launches the same chooser as type 4.
            listener.activity.startActivity(Intent.createChooser(intent, "Share via"));
        }
        // Runs after whichever branch matched, including when a toast was shown instead of a share
        // or no branch matched.
        listener.activity.downloadDialog.dismiss();
    }
}
