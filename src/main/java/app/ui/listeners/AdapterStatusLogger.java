/*
 * Logs the readiness of each mediation adapter once the Google Mobile Ads SDK finishes
 * initializing. The shared instance is handed to the SDK as the completion listener. Its callback
 * walks the adapter status map and writes one debug line for each adapter, giving its name,
 * description and latency.
 */
package app.ui.listeners;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Iterator;
import java.util.Map;

public final class AdapterStatusLogger implements OnInitializationCompleteListener {
    /**
     * One shared instance is enough because the listener holds no fields and keeps no state
     * between calls.
     */
    public static final AdapterStatusLogger instance = new AdapterStatusLogger();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Map statusMap = initializationStatus.getAdapterStatusMap();
        Iterator iterator = statusMap.keySet().iterator();

        // The loop walks the map's keys and looks each one up again, so an empty map logs nothing.
        while (iterator.hasNext()) {
            Object adapterClass = iterator.next();
            Object status = statusMap.get(adapterClass);
            // Every map value is cast to AdapterStatus without a check, so a value of any other type throws
            // ClassCastException.
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, ((AdapterStatus) status).getDescription(), ((AdapterStatus) status).getLatency()));
        }

    }
}
