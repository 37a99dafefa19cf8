/*
 * Exposes a story category's numeric id and title through getters only; nothing here sets them.
 */
package app.feed.model;

/**
 * A story category: its id and its title.
 */
public class StoryCategoryItem {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
