/*
 * Launcher activity whose only job is a timed hand-off. onCreate builds the progress dialog, shows
 * it through AppUtils and posts a SplashToHomeRunnable on the handler that call returns.
 */
package com.fensabex.army.snack_video_status.activity;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.SplashToHomeRunnable;
import app.util.AppUtils;

import com.fensabex.army.snack_video_status.R;

/**
 * The launcher. It shows its progress dialog and opens HomeActivity after the splash delay.
 */
public class Splashscreen extends AppCompatActivity {

    /**
     * Delay in milliseconds before the runnable runs. It is the same 1500 ms that the status tile
     * waits.
     */
    public static final long SPLASH_DELAY = 1500L;

    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");

        // SplashToHomeRunnable opens Home, dismisses the dialog and finishes this screen.
        AppUtils.showDialogAndCreateHandler(progressDialog).postDelayed(new SplashToHomeRunnable(this), SPLASH_DELAY);
    }
}
