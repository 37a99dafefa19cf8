/*
 * Wraps the category list; getCategories returns the field as stored, null if it was never set.
 */
package app.feed.status;

import app.feed.model.CategoryItem;

import java.util.List;

/**
 * Answer of categories-for-motivational: the quote categories.
 */
public class CategoriesResponse {
    private List<CategoryItem> categories;

    public List<CategoryItem> getCategories() {
        return categories;
    }
}
