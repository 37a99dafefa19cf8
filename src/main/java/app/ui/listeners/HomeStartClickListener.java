package app.ui.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.util.AppUtils;

import com.fensabex.army.snack_video_status.activity.HomeActivity;
import com.fensabex.army.snack_video_status.activity.MainActivity;

public final class HomeStartClickListener implements View.OnClickListener {
    public final HomeActivity homeActivity;

    @Override
    public final void onClick(View it) {
        // ContextCompat checks the permission on every version; below API 23 it is granted at
        // install.
        int perm = ContextCompat.checkSelfPermission(homeActivity, "android.permission.WRITE_EXTERNAL_STORAGE");
        if (perm == PackageManager.PERMISSION_GRANTED) {
            ConnectivityManager connectivityManager = (ConnectivityManager) homeActivity.getSystemService("connectivity");
            // A connection on either Wi-Fi or mobile counts as online, and no other network types
            // are checked.
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            boolean connected = wifiInfo != null && wifiInfo.isConnected() || mobileInfo != null && mobileInfo.isConnected();
            if (connected) {
                Intent intent = new Intent(homeActivity.getApplicationContext(), MainActivity.class);
                // MainActivity is started by StartActivityRunnable 1500 ms after the tap.
                AppUtils.showDialogAndCreateHandler(homeActivity.progressDialog).postDelayed(new StartActivityRunnable(homeActivity, intent), 1500L);
            } else {
                Toast.makeText(homeActivity, "Please Connected Internet", Toast.LENGTH_LONG).show();
            }
        } else {
            // When the permission is missing, requestPermissions gets the permission name and
            // request code 1 instead of starting anything.
            ActivityCompat.requestPermissions(homeActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }
    }

    public HomeStartClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }
}
