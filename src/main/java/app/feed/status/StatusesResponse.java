/*
 * Wraps a list of Story objects; getStatuses returns the stored list as it is held.
 */
package app.feed.status;

import app.feed.model.Story;

import java.util.List;

/**
 * Answer of get-status: the stories of a category.
 */
public class StatusesResponse {
    private List<Story> statuses;

    public List<Story> getStatuses() {
        return statuses;
    }
}
