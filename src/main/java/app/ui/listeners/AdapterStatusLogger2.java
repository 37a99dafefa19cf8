package app.ui.listeners;

import android.util.Log;

import com.fensabex.army.snack_video_status.activity.HomeActivity;

import java.util.Map;

/**
 * The class keeps no state, so the single shared INSTANCE serves all calls.
 */
public final class AdapterStatusLogger2 implements c.d.b.a.a.x.c_2 {
    public static final AdapterStatusLogger2 INSTANCE = new AdapterStatusLogger2();

    @Override
    public final void a(c.d.b.a.a.x.b_2 status) {
        int i = HomeActivity.counter;
        Map<String, c.d.b.a.a.x.a_2> map = status.a();
        for (String next : map.keySet()) {
            c.d.b.a.a.x.a_2 adapterStatus = map.get(next);
            // Writes one debug line per adapter under the tag MyApp, giving its name, description
            // and latency as an integer.
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", next, adapterStatus.a(), Integer.valueOf(adapterStatus.b())));
        }
    }
}
