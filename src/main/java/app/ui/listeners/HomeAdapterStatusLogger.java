/*
 * Logs the outcome of Mobile Ads SDK initialization, one debug line for each adapter in the status
 * map.
 */
package app.ui.listeners;

import android.util.Log;

import java.util.Map;

/**
 * The class keeps no state, so the single shared INSTANCE serves all calls.
 */
public final class HomeAdapterStatusLogger implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    /**
     * Created when the class loads and reused by every caller that passes INSTANCE.
     */
    public static final HomeAdapterStatusLogger INSTANCE = new HomeAdapterStatusLogger();

    @Override
    public final void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
        Map<String, com.google.android.gms.ads.initialization.AdapterStatus> map = status.getAdapterStatusMap();
        // Each value is fetched from the map by its key. An empty map logs nothing.
        for (String next : map.keySet()) {
            com.google.android.gms.ads.initialization.AdapterStatus adapterStatus = map.get(next);
            // Writes one debug line per adapter under the tag MyApp, giving its name, description
            // and latency as an integer.
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", next, adapterStatus.getDescription(), Integer.valueOf(adapterStatus.getLatency())));
        }
    }
}
