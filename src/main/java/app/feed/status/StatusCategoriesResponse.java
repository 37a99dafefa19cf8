/*
 * Wraps the story categories; getCategories hands back the stored list itself, which is null if it
 * was never set.
 */
package app.feed.status;

import app.feed.model.StoryCategoryItem;

import java.util.List;

/**
 * Answer of get-status-categories: the story categories of a language.
 */
public class StatusCategoriesResponse {
    private List<StoryCategoryItem> categories;

    public List<StoryCategoryItem> getCategories() {
        return categories;
    }
}
