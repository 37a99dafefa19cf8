/*
 * Exposes one story's text through a getter only.
 */
package app.feed.model;

/**
 * One story of a category.
 */
public class Story {
    private String text;

    public String getText() {
        return text;
    }
}
