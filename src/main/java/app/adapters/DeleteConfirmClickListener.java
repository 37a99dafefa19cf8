/*
 * Asks for confirmation before a download in a DownloadAdapter is deleted, using the adapter's
 * context and the position captured when the listener was built; the actual deletion belongs to
 * the listener on the yes button.
 */
package app.adapters;

import android.app.Dialog;
import android.view.View;

import com.fensabex.army.snack_video_status.R;

// Shows a yes/no dialog before deleting the download at the given position.
public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final DownloadAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        Dialog dialog = new Dialog(adapter.context);
        dialog.setContentView(R.layout.delete_dialog);
        // A transparent window background leaves only the drawing of the delete_dialog layout
        // visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        // The yes listener also gets the dialog, so it can act on both the item and the open
        // dialog.
        dialog.findViewById(R.id.cv_yes).setOnClickListener(new DeleteVideoClickListener(adapter, position, dialog));
        dialog.findViewById(R.id.cv_no).setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
    }

    public DeleteConfirmClickListener(DownloadAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
