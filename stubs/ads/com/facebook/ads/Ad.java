// Stand-in for Facebook Audience Network (not served here): every load reports no fill.
package com.facebook.ads;

public interface Ad {
    default void destroy() {
    }
}
