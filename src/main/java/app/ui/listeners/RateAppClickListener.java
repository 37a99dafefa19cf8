package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fensabex.army.snack_video_status.activity.HomeActivity;

import app.util.AppUtils;

/**
 * Opens this app's store page. The link is built from the runtime package name, so it follows the
 * application id.
 */
public final class RateAppClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    @Override
    public final void onClick(View view) {
        try {
            // ActivityNotFoundException is thrown when no installed app handles a VIEW intent for
            // this link.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException unused) {
            String sb;
            // Without a handler for the web link the store app's own link is tried. If that also
            // finds no handler, the exception is not caught here and propagates.
            StringBuilder newBuilder = AppUtils.newBuilderWith("market://details?id=");
            newBuilder.append(activity.getPackageName());
            sb = newBuilder.toString();
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sb)));
        }
    }

    public RateAppClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
