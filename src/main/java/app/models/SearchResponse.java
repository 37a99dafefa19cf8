/*
 * Holder with getters only, for a status code and the list of result items.
 */
package app.models;

import app.feed.model.CategoryVideosResponse;

import java.util.List;

/**
 * Answer of searchVideoApi: a status (1 when videos were found) and the matching videos.
 */
public class SearchResponse {

    private int status;
    private List<ResultItem> items;

    public int getStatus() {
        return status;
    }

    public List<ResultItem> items() {
        return items;
    }

    /**
     * ResultItem adds nothing to CategoryVideosResponse.ListItem, so search results carry the same
     * fields as category video items.
     */
    public static class ResultItem extends CategoryVideosResponse.ListItem {
    }
}
