/*
 * Wraps the image list of one category; getImages returns the stored list as is.
 */
package app.feed.status;

import app.feed.model.ImageItem;

import java.util.List;

/**
 * Answer of quotes: the images of a category.
 */
public class ImageListResponse {
    private List<ImageItem> images;

    public List<ImageItem> getImages() {
        return images;
    }
}
