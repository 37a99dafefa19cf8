// Stand-in for Facebook Audience Network (not served here): every load reports no fill.
package com.facebook.ads;

public class AdSize {
    public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize();
}
