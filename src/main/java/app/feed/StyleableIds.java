/*
 * Static constant arrays of resource ids, shared by every caller.
 */
package app.feed;

// Attribute resource ids.
public final class StyleableIds {
    public static final int[] themeAttrs = {2130904041};
    public static final int[] layoutAttrs = {2130904039, 2130904040};
}
