/*
 * Click handler for the dialog's exit button; it takes the animation and the activity from
 * RateUsDialogHelper.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * "Exit" in the rate/exit dialog: plays the jump animation, dismisses the dialog and finishes
 * HomeActivity. It is the only way out of Home.
 */
public final class ExitDialogClickListener implements View.OnClickListener {
    public final RateUsDialogHelper helper;
    public final RelativeLayout layout;
    public final Dialog dialog;

    public ExitDialogClickListener(RateUsDialogHelper helper, RelativeLayout layout, Dialog dialog) {
        this.helper = helper;
        this.layout = layout;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // startAnimation only starts the animation. The dialog is dismissed and the activity
        // finished right away, without waiting for the animation to end.
        layout.startAnimation(helper.jumpAnimation);
        // The dialog is dismissed while its activity is still alive, before finish() is called.
        dialog.dismiss();
        helper.activity.finish();
    }
}
