/*
 * Opens the privacy policy web page when the home screen's link is clicked. It fires an
 * ACTION_VIEW intent for the page's address, so the system picks an app that can show it. The
 * HomeActivity passed in is the one that starts that intent.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fensabex.army.snack_video_status.activity.HomeActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final HomeActivity homeActivity;

    @Override
    public final void onClick(View it) {
        try {
            homeActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app-policy.example/p/privacy-policy.html")));
        } catch (ActivityNotFoundException e) {
            homeActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app-policy.example/p/privacy-policy.html")));
        }
    }

    public PrivacyPolicyClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }
}
