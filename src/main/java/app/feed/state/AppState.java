/*
 * Static fields shared by every screen in the process. Any screen can overwrite them, and counter
 * starts at 0.
 */
package app.feed.state;

/**
 * The status-video choices shared by the screens: the language and the category picked last.
 */
public class AppState {
    public static String languageId = "";
    public static String languageName = "";
    public static String categoryId = "";
    public static int counter;
}
