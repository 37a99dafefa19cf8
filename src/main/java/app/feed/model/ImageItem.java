/*
 * Exposes an image's numeric id and its url through getters only.
 */
package app.feed.model;

/**
 * A quote or meme image.
 */
public class ImageItem {
    private int id;
    private String url;

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
