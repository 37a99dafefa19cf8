package app.ui.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import app.util.AppUtils;

import com.fensabex.army.snack_video_status.activity.HomeActivity;
import com.fensabex.army.snack_video_status.activity.MainActivity;

public final class HomeStartClickListener implements View.OnClickListener {
    public final HomeActivity homeActivity;

    @Override
    public final void onClick(View it) {
        // checkSelfPermission exists from API 23. The whole flow is inside this check, so nothing
        // happens on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int perm = homeActivity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
            if (perm == PackageManager.PERMISSION_GRANTED) {
                ConnectivityManager connectivityManager = (ConnectivityManager) homeActivity.getSystemService("connectivity");
                // 1 is ConnectivityManager.TYPE_WIFI and 0 is TYPE_MOBILE. A connection on either
                // one counts as online, and no other network types are checked.
                NetworkInfo networkInfo1 = connectivityManager.getNetworkInfo(1);
                NetworkInfo networkInfo2 = connectivityManager.getNetworkInfo(0);
                boolean connected = networkInfo1 != null && networkInfo1.isConnected() || networkInfo2 != null && networkInfo2.isConnected();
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
    }

    public HomeStartClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }
}
