// Stand-in for Facebook Audience Network (not served here): every load reports no fill.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
