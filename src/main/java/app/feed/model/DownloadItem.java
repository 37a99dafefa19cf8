/*
 * A plain mutable record that FavoriteStore.getDownloads fills field by field from each
 * tbl_download_video row.
 */
package app.feed.model;

/**
 * One row of tbl_download_video; videoUrl is the path of the saved file.
 */
public class DownloadItem {
    public String videoId;
    public String videoUrl;
    public String thumbUrl;
    public String views;
    public String downloads;
    public String likes;
    public String title;
}
