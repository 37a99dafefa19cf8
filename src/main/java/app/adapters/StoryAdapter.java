/*
 * Shows text stories in a RecyclerView and gives each row three actions: share the row as a JPEG
 * image, copy the text to the clipboard, or share the text through a chooser. onBindViewHolder
 * sets the text and wires the buttons. The image action passes the row's screen layout to
 * takeScreenshot, which draws it to a bitmap, writes it under external storage and shares it
 * through the app's FileProvider.
 */
package app.adapters;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.model.Story;

import com.fensabex.army.snack_video_status.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class StoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public ArrayList<Story> stories;
    public LayoutInflater inflater;

    /**
     * The list is kept by reference and the inflater is built from the activity; the list must not
     * be null because getItemCount reads its size.
     */
    public StoryAdapter(Activity activity, ArrayList<Story> stories) {
        this.inflater = LayoutInflater.from(activity);
        this.stories = stories;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return stories.size();
    }

    /**
     * Every row uses view type 0, which the default branch of onCreateViewHolder turns into
     * row_story_view.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }


    /**
     * Caches the story label, the layout that is drawn for the image share, and the three action
     * buttons.
     */
    public class StoryViewHolder extends RecyclerView.ViewHolder {
        public TextView storyText;
        public RelativeLayout screenLayout;
        public LinearLayout shareImageButton, copyButton;
        public LinearLayout shareButton;

        public StoryViewHolder(View itemView) {
            super(itemView);
            storyText = itemView.findViewById(R.id.tvStory);
            screenLayout = itemView.findViewById(R.id.rlScreen);
            shareImageButton = itemView.findViewById(R.id.llShareImage);
            copyButton = itemView.findViewById(R.id.llCopy);
            shareButton = itemView.findViewById(R.id.rlShare);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {

            default:
                return new StoryViewHolder(inflater.inflate(R.layout.row_story_view, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof StoryViewHolder) {

                // Each listener closes over the bound position and reads the list again at click
                // time, so that index must still hold the same story when a button is pressed.
                final StoryViewHolder holder = (StoryViewHolder) viewHolder;
                holder.storyText.setText(stories.get(position).getText());
                holder.shareImageButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bitmap comes from screenLayout rather than from the whole item view.
                        takeScreenshot(holder.screenLayout);
                    }
                });

                holder.copyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The clip is labelled "Story Copy" and carries the story text read at
                        // click time.
                        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Activity.CLIPBOARD_SERVICE);
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("Story Copy", stories.get(position).getText()));
                        Toast.makeText(activity, "Copy Successfully", Toast.LENGTH_SHORT).show();
                    }
                });
                holder.shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The subject is the app name and the body is the story text; the
                            // chooser lets the user pick the target app.
                            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                            sharingIntent.setType("text/plain");
                            String shareBody = stories.get(position).getText();
                            String shareSub = activity.getString(R.string.app_name);
                            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                            activity.startActivity(Intent.createChooser(sharingIntent, "choose one"));

                        } catch (Exception e) {
                        }
                    }
                });


        }
    }

    /**
     * Writes the view's drawing cache as a JPEG at quality 100 and then opens a share chooser for
     * it. Any failure along the way, from making the folder to starting the chooser, is caught and
     * printed.
     */
    private void takeScreenshot(View view) {


        try {
            String mPath = Environment.getExternalStorageDirectory() + File.separator + "Tamil Story Image" + File.separator;
            File imageDirectory = new File(mPath);
            // mkdir creates only the last path element and does nothing if the folder already
            // exists.
            imageDirectory.mkdir();
            File imageFile = new File(Environment.getExternalStorageDirectory().toString() + "/Tamil Story Image/" + File.separator + ".jpg");
            // The drawing cache is switched on only while the bitmap is taken from it.
            view.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);

            // try-with-resources closes the stream even if compress throws.
            try (FileOutputStream outputStream = new FileOutputStream(imageFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
            }


            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            // The file is exposed as a content URI through the FileProvider with this authority,
            // which must match the provider declared for the app.
            Uri uri = FileProvider.getUriForFile(activity, "com.fensabex.army.snack_video_status.provider", imageFile);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            activity.startActivity(Intent.createChooser(shareIntent, "Share Video"));

        } catch (Throwable e) {
            // Several error may come out with file handling
            e.printStackTrace();

        }
    }
}
