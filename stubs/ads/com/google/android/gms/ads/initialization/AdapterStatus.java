// Stand-in for Google Mobile Ads (not served here): every load reports no fill.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
