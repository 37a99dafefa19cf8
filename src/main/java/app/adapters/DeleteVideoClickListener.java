/*
 * Deletes one downloaded video when the confirm button is tapped. It finds the tbl_download_video
 * row for the item's video id, deletes that row by its id column, then removes the item from the
 * adapter's shared list, refreshes the rows and closes the dialog.
 */
package app.adapters;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

public final class DeleteVideoClickListener implements View.OnClickListener {
    public final DownloadAdapter adapter;
    public final int position;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        SQLiteDatabase db = adapter.database.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM tbl_download_video WHERE videoid = ?", new String[]{String.valueOf(adapter.items.get(position).videoId)});
        cursor.moveToNext();
        // The cursor is moved back to its first row after moveToNext; when no row matches, the id
        // falls back to the string 0.
        String id = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex("id")) : "0";
        cursor.close();
        db.execSQL("DELETE FROM tbl_download_video WHERE id=?", new Object[]{id});
        db.close();
        // The database row is deleted before the list entry, while position still indexes the
        // right item.
        adapter.items.remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyDataSetChanged();
        dialog.dismiss();
    }

    public DeleteVideoClickListener(DownloadAdapter adapter, int position, Dialog dialog) {
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }
}
