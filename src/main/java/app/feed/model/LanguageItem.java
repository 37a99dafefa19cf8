/*
 * A mutable pair of a language name and a selected flag; both fields are public and can change
 * after construction.
 */
package app.feed.model;

/**
 * A language of the story screen and whether it is the chosen one.
 */
public class LanguageItem {
    public String name;
    public boolean selected;

    public LanguageItem(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }
}
