/*
 * Click listener that makes a view act like the Back key of QuteCategoryActivity. It calls that
 * activity's onBackPressed, so any override there also applies.
 */
package app.ui.listeners;

import android.view.View;

import com.fensabex.army.snack_video_status.activity.QuteCategoryActivity;

public final class QuteBackListener implements View.OnClickListener {
    public final QuteCategoryActivity activity;

    public QuteBackListener(QuteCategoryActivity quteCategoryActivity) {
        this.activity = quteCategoryActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
