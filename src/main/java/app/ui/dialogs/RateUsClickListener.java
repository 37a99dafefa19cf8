/*
 * Click handler for the dialog's rate button; it uses the activity and the jump animation from
 * RateUsDialogHelper.
 */
package app.ui.dialogs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * "Rate us" in the rate/exit dialog: plays the jump animation on the button and opens this app's
 * store page. The dialog stays open.
 */
public final class RateUsClickListener implements View.OnClickListener {
    public final RateUsDialogHelper helper;
    public final RelativeLayout layout;

    public RateUsClickListener(RateUsDialogHelper helper, RelativeLayout layout) {
        this.helper = helper;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        layout.startAnimation(helper.jumpAnimation);
        // The link ends with getPackageName(), so it always names the installed package's own
        // listing. The plain VIEW intent is handled by whatever app is registered for that web
        // URL.
        helper.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + helper.activity.getPackageName())));
    }
}
