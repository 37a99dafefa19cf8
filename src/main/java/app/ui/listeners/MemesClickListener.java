package app.ui.listeners;

import android.view.View;

import app.util.AppUtils;

import com.fensabex.army.snack_video_status.activity.MainActivity;

/**
 * Memes tile: shows the progress dialog and opens MemesActivity through MainMemesNavTask after 1500 ms.
 */
public final class MemesClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MemesClickListener(MainActivity mainActivityVar) {
        this.activity = mainActivityVar;
    }

    @Override
    public final void onClick(View v) {
        MainActivity mainActivityVar = this.activity;
        AppUtils.showDialogAndCreateHandler(mainActivityVar.progressDialog).postDelayed(new MainMemesNavTask(mainActivityVar), 1500);
    }
}
