/*
 * A mutable record that FavoriteStore.getFavourites fills from each tbl_favourite_video row,
 * newest first.
 */
package app.feed.model;

/**
 * One row of the favourites table.
 */
public class HomeVideo {
    public String videoId;
    public String videoUrl;
    public String thumbUrl;
    public String views;
    public String downloads;
    public String category;
    public String title;
}
