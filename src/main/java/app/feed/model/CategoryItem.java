/*
 * Exposes a category's id, name and url through getters only; nothing in the class assigns them.
 */
package app.feed.model;

/**
 * A quote category of the pictures host.
 */
public class CategoryItem {
    private String id;
    private String name;
    private String url;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
