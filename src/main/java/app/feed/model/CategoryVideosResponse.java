/*
 * Carries the answer to a category-video request: a status code and a list of ListItem records.
 * Each ListItem exposes one video's fields through getters only. ListItem is also the base of
 * MediaData.SearchItem and TrendingVideosResponse.VideoItem, so a field added or renamed here
 * changes every video list.
 */
package app.feed.model;

import java.util.List;

/**
 * Answer of categoryWiseVideo: a status (1 when videos were found) and the videos.
 */
public class CategoryVideosResponse {

    private int status;
    /**
     * Returned by getData without a copy or null check, so callers get null when it was never set.
     */
    private List<ListItem> data;

    public int getStatus() {
        return status;
    }

    public List<ListItem> getData() {
        return data;
    }

    /**
     * One video as the videos host sends it; the other video answers use the same record.
     */
    public static class ListItem {
        /**
         * Every field is a String, counts included, so views, downloads and liked come back as
         * text, not numbers.
         */
        private String id;
        private String title;
        private String thumbUrl;
        private String views;
        private String downloads;
        private String liked;
        private String videoUrl;
        private String category;
        private String userName;
        private String userImage;
        private String tag;
        private String description;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public String getViews() {
            return views;
        }

        public String getDownloads() {
            return downloads;
        }

        public String getLiked() {
            return liked;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getCategory() {
            return category;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserImage() {
            return userImage;
        }

        public String getTag() {
            return tag;
        }

        public String getDescription() {
            return description;
        }
    }
}
