/*
 * Same shape as CategoryVideosResponse: a status and a data list. VideoItem only extends ListItem,
 * so each trending video exposes the shared video getters.
 */
package app.feed.video;

import app.feed.model.CategoryVideosResponse;

import java.util.List;

/**
 * Answer of trandingVideos: a status (1 when videos were found) and the trending videos.
 */
public class TrendingVideosResponse {

    private int status;
    private List<VideoItem> data;

    public int getStatus() {
        return status;
    }

    public List<VideoItem> getData() {
        return data;
    }

    public static class VideoItem extends CategoryVideosResponse.ListItem {
    }
}
