/*
 * Runs after a story item is chosen. It opens StoryViewActivity for the item at the captured
 * position, shows whichever interstitial is ready, and then closes the progress dialog.
 */
package app.adapters;

import android.content.Intent;

import com.fensabex.army.snack_video_status.activity.StoryViewActivity;

public final class ShowStoryRunnable implements Runnable {
    public final StoryListAdapter.OnStoryClickListener listener;
    public final int position;

    public ShowStoryRunnable(StoryListAdapter.OnStoryClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void run() {

        // The "id" extra carries the category's int id, as the direct branch puts it.
        listener.outer.activity.startActivity(new Intent(listener.outer.activity, StoryViewActivity.class).putExtra("id", listener.outer.items.get(position).getId()));
        // A loaded primary ad is shown first. Otherwise the fallback loader is asked to show, and
        // no ad appears if both are null.
        if (listener.outer.interstitialAd != null && listener.outer.interstitialAd.isAdLoaded()) {
            listener.outer.interstitialAd.show();
        } else {
            if (listener.outer.interstitialLoader != null) {
                listener.outer.interstitialLoader.show(listener.outer.activity);
            }
        }

        // The dialog is dismissed on every path, after the activity start and the ad attempt.
        listener.outer.progressDialog.dismiss();

    }
}
