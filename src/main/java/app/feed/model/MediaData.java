/*
 * Holds a status and a list of SearchItem, returned as stored. SearchItem adds nothing to
 * CategoryVideosResponse.ListItem, so each item has the same getters as in the other video
 * answers.
 */
package app.feed.model;

import java.util.List;

/**
 * Answer of getSearchWithUser: a status (1 when videos were found) and the videos of a category.
 */
public class MediaData {

    private int status;
    private List<SearchItem> items;

    public int getStatus() {
        return status;
    }

    public List<SearchItem> getItems() {
        return items;
    }

    public static class SearchItem extends CategoryVideosResponse.ListItem {
    }
}
