/*
 * Shares a downloaded video from a DownloadAdapter through the system chooser, sending the file as
 * a content URI together with a store link built from the package name.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import app.util.AppUtils;

import java.io.File;

// Shares the downloaded video at the given position together with the app's store link.
public final class ShareClickListener implements View.OnClickListener {
    public final DownloadAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        // getUriForFile needs a provider declared with the authority package name plus .provider;
        // it throws if the file path lies outside that provider's configured paths.
        Uri uri = FileProvider.getUriForFile(adapter.context, adapter.context.getPackageName() + ".provider", new File(adapter.items.get(position).videoUrl));
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.putExtra("android.intent.extra.TEXT", AppUtils.newBuilderWith("https://play.google.com/store/apps/details?id=").append(adapter.context.getPackageName()).toString());
        intent.setType("video/*");
        // Grants the receiving app read access to the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        adapter.context.startActivity(Intent.createChooser(intent, "Share via"));
    }

    public ShareClickListener(DownloadAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
