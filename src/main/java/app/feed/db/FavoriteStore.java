/*
 * Stores liked videos and downloaded videos in two SQLite tables in video_status.db. Each row has
 * an auto-increment id and is looked up by its videoid text. Callers test membership with
 * isFavorite or isDownloaded and add or remove favourites. They read either table back newest
 * first as HomeVideo or DownloadItem lists. Each method gets the database from the helper and
 * closes only the cursors it opens.
 */
package app.feed.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.feed.model.DownloadItem;
import app.feed.model.HomeVideo;

import java.util.ArrayList;

/**
 * The liked (favourite) videos and the downloaded videos, kept on the device.
 */
public class FavoriteStore extends SQLiteOpenHelper {

    /**
     * Schema version 1; onCreate builds both tables the first time the file is created.
     */
    public FavoriteStore(Context context) {
        super(context, "video_status.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Favourites keep a category column. Downloads instead keep a liked column and store file
        // locations in videopath and imagepath.
        db.execSQL("CREATE TABLE tbl_favourite_video (id INTEGER PRIMARY KEY AUTOINCREMENT, videoid TEXT, videourl TEXT, thumburl TEXT, views TEXT, download TEXT, category TEXT, videotitle TEXT)");
        db.execSQL("CREATE TABLE tbl_download_video (id INTEGER PRIMARY KEY AUTOINCREMENT, videoid TEXT, videopath TEXT, imagepath TEXT, views TEXT, download TEXT, liked TEXT, videotitle TEXT)");
    }

    /**
     * Empty, so a higher version number leaves the existing tables and rows as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean isFavorite(String videoId) {
        return exists("tbl_favourite_video", videoId);
    }

    public boolean isDownloaded(String videoId) {
        return exists("tbl_download_video", videoId);
    }

    /**
     * Matches on videoid only. The result is true when at least one row matches, so duplicates
     * still count once. Try-with-resources closes the cursor on return or on a thrown error.
     */
    private boolean exists(String table, String videoId) {
        try (Cursor cursor = getReadableDatabase().query(table, null, "videoid = ?", new String[]{videoId}, null, null, null)) {
            return cursor.moveToFirst();
        }
    }

    /**
     * Inserts without checking for an existing row, so adding the same videoId twice stores two
     * rows; removeFavorite then deletes both in one call.
     */
    public void addFavorite(String videoId, String videoUrl, String thumbUrl, String views, String downloads, String category, String title) {
        ContentValues values = new ContentValues();
        values.put("videoid", videoId);
        values.put("videourl", videoUrl);
        values.put("thumburl", thumbUrl);
        values.put("views", views);
        values.put("download", downloads);
        values.put("category", category);
        values.put("videotitle", title);
        getWritableDatabase().insert("tbl_favourite_video", null, values);
    }

    public void removeFavorite(String videoId) {
        getWritableDatabase().delete("tbl_favourite_video", "videoid = ?", new String[]{videoId});
    }

    public ArrayList<HomeVideo> getFavourites() {
        ArrayList<HomeVideo> list = new ArrayList<>();
        // id DESC puts the most recently inserted row first, so the list order follows insertion
        // order, newest first.
        try (Cursor c = getReadableDatabase().query("tbl_favourite_video", null, null, null, null, null, "id DESC")) {
            while (c.moveToNext()) {
                HomeVideo video = new HomeVideo();
                // Columns are found by name on every row, so these names must match the CREATE
                // TABLE statements above.
                video.videoId = c.getString(c.getColumnIndex("videoid"));
                video.videoUrl = c.getString(c.getColumnIndex("videourl"));
                video.thumbUrl = c.getString(c.getColumnIndex("thumburl"));
                video.views = c.getString(c.getColumnIndex("views"));
                video.downloads = c.getString(c.getColumnIndex("download"));
                video.category = c.getString(c.getColumnIndex("category"));
                video.title = c.getString(c.getColumnIndex("videotitle"));
                list.add(video);
            }
        }
        return list;
    }

    public ArrayList<DownloadItem> getDownloads() {
        ArrayList<DownloadItem> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query("tbl_download_video", null, null, null, null, null, "id DESC")) {
            while (c.moveToNext()) {
                DownloadItem item = new DownloadItem();
                item.videoId = c.getString(c.getColumnIndex("videoid"));
                // videopath and imagepath fill videoUrl and thumbUrl, so callers read the saved
                // file's location through the same field names used for remote videos.
                item.videoUrl = c.getString(c.getColumnIndex("videopath"));
                item.thumbUrl = c.getString(c.getColumnIndex("imagepath"));
                item.views = c.getString(c.getColumnIndex("views"));
                item.downloads = c.getString(c.getColumnIndex("download"));
                item.likes = c.getString(c.getColumnIndex("liked"));
                item.title = c.getString(c.getColumnIndex("videotitle"));
                list.add(item);
            }
        }
        return list;
    }
}
