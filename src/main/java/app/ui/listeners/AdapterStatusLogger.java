package app.ui.listeners;

import android.util.Log;

import c.d.b.a.a.x.a_2;
import c.d.b.a.a.x.b_2;
import c.d.b.a.a.x.c_2;

import java.util.Iterator;
import java.util.Map;

/**
 * Single shared instance. It writes one debug line for each entry in the status map.
 */
public final class AdapterStatusLogger implements c_2 {
    public static final AdapterStatusLogger instance = new AdapterStatusLogger();

    @Override
    public final void a(b_2 initializationStatus) {
        Map statusMap = initializationStatus.a();
        Iterator iterator = statusMap.keySet().iterator();

        while (iterator.hasNext()) {
            Object adapterClass = iterator.next();
            Object status = statusMap.get(adapterClass);
            // Every map value is cast to a_2 without a check, so a value of any other type throws
            // ClassCastException.
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, ((a_2) status).a(), ((a_2) status).b()));
        }

    }
}
