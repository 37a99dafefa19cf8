/*
 * Displays one image whose URL and numeric id come from the launching intent, and lets the user
 * share or save it. Glide loads the image once as a bitmap; the sharp view shows it directly, and
 * a stack-blurred copy fills the backdrop view. The share button opens a dialog, and onClick
 * handles the ids of that dialog's buttons. onClick looks for the image as "<id>.png" in a folder
 * on external storage. If the file is there, it is registered with MediaStore and shared at once;
 * otherwise ImageDownloadTask downloads it first and shares it in onPostExecute. onClick,
 * insertAndShow and the task all share the imageFile and imageSaved fields, and imageFile must be
 * set before either sharing path runs.
 */
package com.fensabex.army.snack_video_status.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.DownloadImageClickListener;
import app.ui.listeners.FacebookShareClickListener;
import app.ui.listeners.InstagramShareListener;
import app.ui.listeners.ShareDefaultListener;
import app.ui.listeners.WhatsAppShareClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import com.fensabex.army.snack_video_status.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Implements OnClickListener itself, so one onClick can dispatch on the ids of the share dialog's
 * buttons.
 */
public class DisplayImageActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set to this in onCreate and used as the Context for Glide, dialogs, toasts and FileProvider,
     * including from the inner task.
     */
    public Activity activity;
    /**
     * Replaced in onCreate by the intent's "url" extra, so this value only stands until then;
     * getStringExtra yields null when that extra is missing.
     */
    public String imageUrl = "http://media.example/data/sample.jpg";

    public ImageView quoteView, blurView;
    public ProgressBar loader;

    /**
     * The target file "<imageId>.png", recomputed on every onClick and again in the download task;
     * insertAndShow and onPostExecute read it.
     */
    public File imageFile;
    /**
     * Comes from the intent's "id" extra with a default of 0, so every intent without it maps to
     * the same file, "0.png".
     */
    public int imageId = 0;
    /**
     * True when the target file already existed at the last check; onClick uses it to choose
     * between sharing at once and downloading first.
     */
    public boolean imageSaved = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        setContentView(R.layout.activity_display_image);


        loader = findViewById(R.id.avLoader);
        quoteView = findViewById(R.id.ivQuote);
        blurView = findViewById(R.id.ivBlur);


        imageUrl = getIntent().getStringExtra("url");
        imageId = getIntent().getIntExtra("id", 0);

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Inside this anonymous handler, this is the handler rather than the activity, so the five
        // share listeners below receive the handler and reach the activity through its activity
        // field.
        findViewById(R.id.ivshare).setOnClickListener(new DisplayImageClickHandler(this) {
            @Override
            public void onClick(View view) {

                final Dialog dialog = new Dialog(DisplayImageActivity.this);

                dialog.setContentView(R.layout.share_dialog);
                Window window = dialog.getWindow();
                // A transparent window background leaves only the shapes drawn by the dialog
                // layout visible.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                // Back presses and outside touches don't close the dialog; the close button below
                // dismisses it.
                dialog.setCancelable(false);



                ImageView llfb = dialog.findViewById(R.id.llfb);
                ImageView llinsta = dialog.findViewById(R.id.llinsta);
                ImageView llWhatsapp = dialog.findViewById(R.id.llWhatsapp);
                ImageView llshare = dialog.findViewById(R.id.llshare);
                ImageView lldwnload = dialog.findViewById(R.id.lldwnload);
                llfb.setOnClickListener(new FacebookShareClickListener(this));
                llinsta.setOnClickListener(new InstagramShareListener(this));
                llWhatsapp.setOnClickListener(new WhatsAppShareClickListener(this));
                llshare.setOnClickListener(new ShareDefaultListener(this));
                lldwnload.setOnClickListener(new DownloadImageClickListener(this));

                dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });


        // Glide is bound to this activity, so the request follows the activity's lifecycle.
        RequestManager requestManager = Glide.with(activity);
        RequestBuilder<Bitmap> requestBuilder = requestManager
                .asBitmap()
                .load(imageUrl);
        // The sharp image and its blurred backdrop both come from this one load.
        requestBuilder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {

                // The loader is hidden only here, once the bitmap has arrived.
                loader.setVisibility(View.GONE);
                quoteView.setImageBitmap(bitmap);

                // Stack blur with radius 20 on a mutable copy of the loaded bitmap
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * 1.0F),
                        Math.round(bitmap.getHeight() * 1.0F), false);
                // setPixels at the end needs a mutable bitmap, which copy(..., true) returns; the
                // bitmap shown in quoteView is not written to.
                Bitmap blurred = scaled.copy(scaled.getConfig(), true);
                int width = blurred.getWidth();
                int height = blurred.getHeight();
                int pixelCount = width * height;
                int[] pixels = new int[pixelCount];
                Log.e("pix", width + " " + height + " " + pixelCount);
                // pixels holds ARGB ints in row-major order, so pixel (x, y) sits at y * width +
                // x.
                blurred.getPixels(pixels, 0, width, 0, 0, width, height);
                int widthMax = width - 1;
                int heightMax = height - 1;
                // These arrays hold the per-channel results of the horizontal pass, and the
                // vertical pass reads them instead of pixels.
                int[] reds = new int[pixelCount];
                int[] greens = new int[pixelCount];
                int[] blues = new int[pixelCount];
                // Caches clamped source indices: column indices during the first row, then row
                // offsets during the first column; it is sized to the larger dimension so it can
                // hold either.
                int[] edge = new int[Math.max(width, height)];
                // The weights 21 - |offset| for offsets -20..20 sum to 21 * 21 = 441. A weighted
                // channel sum is therefore at most 255 * 441 = 112455, which is below the 112896 =
                // 256 * 441 entries. divTable[sum] is the weighted average; for example, a uniform
                // channel of 100 gives 44100 / 441 = 100.
                int[] divTable = new int[112896];
                for (int n = 0; n < 112896; n++) {
                    divTable[n] = n / 441;
                }
                // A ring buffer of 41 = 2 * 20 + 1 RGB entries holding the pixels currently inside
                // the blur window; both passes reuse it.
                int[][] stack = new int[41][3];
                // index walks every pixel of the horizontal pass in order, so at the start of each
                // row it equals y * width.
                int index = 0;
                int rowOffset = 0;
                for (int y = 0; y < height; y++) {
                    int sumR = 0;
                    int sumG = 0;
                    int sumB = 0;
                    int outR = 0;
                    int outG = 0;
                    int outB = 0;
                    int inR = 0;
                    int inG = 0;
                    int inB = 0;
                    // Primes the window for x = 0; negative offsets clamp to column 0, so the
                    // left-edge pixel fills all 21 slots on the out side.
                    for (int offset = -20; offset <= 20; offset++) {
                        int color = pixels[Math.min(widthMax, Math.max(offset, 0)) + index];
                        int[] entry = stack[offset + 20];
                        entry[0] = (color & 0xff0000) >> 16;
                        entry[1] = (color & 0xff00) >> 8;
                        entry[2] = color & 0xff;
                        // The weights form a triangle, 21 at the center and 1 at offset -20 or 20.
                        int weight = 21 - Math.abs(offset);
                        sumR = entry[0] * weight + sumR;
                        sumG = entry[1] * weight + sumG;
                        sumB = entry[2] * weight + sumB;
                        // outR sums the 21 entries at offsets -20..0, and inR sums the 20 entries
                        // at 1..20; the sliding update uses these sums to shift the whole triangle
                        // by one pixel.
                        if (offset > 0) {
                            inR += entry[0];
                            inG += entry[1];
                            inB += entry[2];
                        } else {
                            outR += entry[0];
                            outG += entry[1];
                            outB += entry[2];
                        }
                    }
                    // After priming, stack slot 20 holds the center pixel of the window.
                    int stackPointer = 20;
                    for (int x = 0; x < width; x++) {
                        reds[index] = divTable[sumR];
                        greens[index] = divTable[sumG];
                        blues[index] = divTable[sumB];
                        // Moving one pixel right lowers the weight of each entry at or left of the
                        // center by one, so the out sum is subtracted once.
                        int newR = sumR - outR;
                        int newG = sumG - outG;
                        int newB = sumB - outB;
                        // (stackPointer - 20 + 41) % 41 is the slot of the leftmost entry, at
                        // offset -20, which leaves the window; that slot is reused for the
                        // entering pixel.
                        int[] entry = stack[(stackPointer - 20 + 41) % 41];
                        int newOutR = outR - entry[0];
                        int newOutG = outG - entry[1];
                        int newOutB = outB - entry[2];
                        // The clamped source columns are the same for every row, so they are
                        // computed once, during row 0; for example, width 30 gives edge[15] =
                        // min(36, 29) = 29, which repeats the right-edge pixel.
                        if (y == 0) {
                            edge[x] = Math.min(x + 20 + 1, widthMax);
                        }
                        // rowOffset equals y * width, so this reads the entering pixel from the
                        // current row.
                        int color = pixels[rowOffset + edge[x]];
                        entry[0] = (color & 0xff0000) >> 16;
                        entry[1] = (color & 0xff00) >> 8;
                        entry[2] = color & 0xff;
                        int newInR = inR + entry[0];
                        int newInG = inG + entry[1];
                        int newInB = inB + entry[2];
                        // Adding the in sum that now includes the new pixel raises each entry
                        // right of the center by one weight and gives the entering pixel weight 1.
                        sumR = newR + newInR;
                        sumG = newG + newInG;
                        sumB = newB + newInB;
                        stackPointer++;
                        stackPointer %= 41;
                        // After advancing, this slot is the new center; its channels move from the
                        // in sum to the out sum because the center counts on the out side.
                        int[] next = stack[stackPointer % 41];
                        outR = newOutR + next[0];
                        outG = newOutG + next[1];
                        outB = newOutB + next[2];
                        inR = newInR - next[0];
                        inG = newInG - next[1];
                        inB = newInB - next[2];
                        index++;
                    }
                    rowOffset += width;
                }
                // The vertical pass runs over columns and reads the horizontal results, so each
                // output pixel gets the two-dimensional blur.
                for (int x = 0; x < width; x++) {
                    // Starts 20 rows above the top; Math.max(0, rowStart) below clamps those rows
                    // to row 0.
                    int rowStart = -20 * width;
                    int sumR = 0;
                    int sumG = 0;
                    int sumB = 0;
                    int outR = 0;
                    int outG = 0;
                    int outB = 0;
                    int inR = 0;
                    int inG = 0;
                    int inB = 0;
                    for (int offset = -20; offset <= 20; offset++) {
                        int position = Math.max(0, rowStart) + x;
                        int[] entry = stack[offset + 20];
                        entry[0] = reds[position];
                        entry[1] = greens[position];
                        entry[2] = blues[position];
                        int weight = 21 - Math.abs(offset);
                        sumR = reds[position] * weight + sumR;
                        sumG = greens[position] * weight + sumG;
                        sumB = blues[position] * weight + sumB;
                        if (offset > 0) {
                            inR += entry[0];
                            inG += entry[1];
                            inB += entry[2];
                        } else {
                            outR += entry[0];
                            outG += entry[1];
                            outB += entry[2];
                        }
                        // Advances one row per step only while offset < heightMax, so reads never
                        // pass the last row. For example, height 5 (heightMax 4) reads row 0 for
                        // offsets -20..0, rows 1 to 3 for offsets 1..3, and row 4 for offsets
                        // 4..20.
                        if (offset < heightMax) {
                            rowStart += width;
                        }
                    }
                    int position = x;
                    int stackPointer = 20;
                    for (int y = 0; y < height; y++) {
                        // Keeps the source pixel's alpha byte and replaces the RGB bytes with the
                        // weighted averages; pixels still holds the originals because the
                        // horizontal pass wrote only to the channel arrays.
                        pixels[position] = pixels[position] & ~0xffffff | divTable[sumR] << 16 | divTable[sumG] << 8 | divTable[sumB];
                        int newR = sumR - outR;
                        int newG = sumG - outG;
                        int newB = sumB - outB;
                        int[] entry = stack[(stackPointer - 20 + 41) % 41];
                        int newOutR = outR - entry[0];
                        int newOutG = outG - entry[1];
                        int newOutB = outB - entry[2];
                        // The clamped row starts are the same for every column, so they are
                        // computed once, during column 0; for example, height 30 gives edge[15] =
                        // min(36, 29) * width.
                        if (x == 0) {
                            edge[y] = Math.min(y + 21, heightMax) * width;
                        }
                        int source = edge[y] + x;
                        entry[0] = reds[source];
                        entry[1] = greens[source];
                        entry[2] = blues[source];
                        int newInR = inR + entry[0];
                        int newInG = inG + entry[1];
                        int newInB = inB + entry[2];
                        sumR = newR + newInR;
                        sumG = newG + newInG;
                        sumB = newB + newInB;
                        stackPointer++;
                        stackPointer %= 41;
                        int[] next = stack[stackPointer];
                        outR = newOutR + next[0];
                        outG = newOutG + next[1];
                        outB = newOutB + next[2];
                        inR = newInR - next[0];
                        inG = newInG - next[1];
                        inB = newInB - next[2];
                        // Steps down one row in the same column.
                        position += width;
                    }
                }
                Log.e("pix", width + " " + height + " " + pixelCount);
                // Writes the blurred pixels back into the mutable copy before it is shown.
                blurred.setPixels(pixels, 0, width, 0, 0, width, height);
                blurView.setImageBitmap(blurred);
            }
        });
    }

    /**
     * super handles the back navigation, and finish ends this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Same as a back press, taking the View parameter of a click handler.
     */
    public void onBack(View v) {
        onBackPressed();
    }

    /**
     * The ivshare listener. The share buttons of its dialog reach the activity through it.
     */
    public abstract static class DisplayImageClickHandler implements View.OnClickListener {
        public final DisplayImageActivity activity;

        public DisplayImageClickHandler(DisplayImageActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Sends the file as an image stream to the single app pkgName through the chooser, or shows a
     * toast naming name when that package is not installed. FileProvider.getUriForFile throws
     * IllegalArgumentException for a file outside the provider's configured paths.
     */
    public void shareImage(String pkgName, String name, File filename) {
        Intent intent = new Intent(Intent.ACTION_SEND); // initilize intent


        Uri uri = FileProvider.getUriForFile(this, "com.fensabex.army.snack_video_status.provider", filename); // return uri by using File provider

        intent.putExtra(Intent.EXTRA_STREAM, uri); //put uri

        intent.setType("image/*"); // By this parameter, You can define this share for what is it like audio,video.text,etc.


        boolean installed;

        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that exception decides installed.
            this.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_META_DATA);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }

        if (installed) {
            // setPackage limits the chooser's targets to that one app.
            intent.setPackage(pkgName);
            startActivity(Intent.createChooser(intent, "Share Image"));
        } else {
            Toast.makeText(getApplicationContext(), "Please Install " + name, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {
        // Uses the same folder and file name that the download task writes, so a file saved once
        // is found on later clicks.
        File myDir = new File(Environment.getExternalStorageDirectory() + File.separator + "Tamil Quotes Image" + File.separator);
        myDir.mkdirs();
        imageFile = new File(myDir, imageId + ".png");
        imageSaved = false;
        if (imageFile.exists()) {
            imageSaved = true;
        }
        // Each case passes its package name and label. When the file is missing, the task gets
        // [imageUrl, package, label] and shares after downloading; otherwise insertAndShow shares
        // right away.
        switch (view.getId()) {

            case R.id.llfb:

                if (imageSaved == false) {
                    new DisplayImageActivity.ImageDownloadTask().execute(new String[]{imageUrl, "com.facebook.katana", "Facebook"});
                }
                else {
                    insertAndShow("com.facebook.katana", "Facebook");
                }
                break;
            case R.id.llWhatsapp:
                if (imageSaved == false) {
                    new DisplayImageActivity.ImageDownloadTask().execute(new String[]{imageUrl, "com.whatsapp", "Whatsapp"});
                }
                else {
                    insertAndShow("com.whatsapp", "Whatsapp");
                }

                break;
            case R.id.llinsta:
                if (imageSaved == false) {
                    new DisplayImageActivity.ImageDownloadTask().execute(new String[]{imageUrl, "com.instagram.android", "Instagram"});
                }
                else {
                    insertAndShow("com.instagram.android", "Instagram");
                }
                break;


            // Share and download both take the "share" path with an empty package, which ends in
            // the general chooser.
            case R.id.llshare:
            case R.id.lldwnload:
                if (imageSaved == false) {
                    new DisplayImageActivity.ImageDownloadTask().execute(new String[]{imageUrl, "", "share"});
                }
                else {
                    insertAndShow("", "share");
                }

                break;
        }
    }

    /**
     * Registers imageFile with MediaStore, then acts on appName: "share" opens the general chooser
     * with a store link as text, "" shows a toast, and any other value goes to shareImage with
     * appPackage. Any exception is only printed.
     */
    public void insertAndShow(String appPackage, String appName) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, imageFile.getAbsolutePath());
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");

            // The row is inserted by file path (DATA), so imageFile must already have been set by
            // onClick.
            activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (appName.equals("share")) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("image/*");

                sharingIntent.putExtra(Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(activity,
                                "com.fensabex.army.snack_video_status.provider", imageFile));
                sharingIntent.putExtra(Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=" + getPackageName());

                startActivity(Intent.createChooser(sharingIntent, "Share Video"));
            }else if(appName.equals("")){
                Toast.makeText(activity, "Already Downloaded", Toast.LENGTH_LONG).show();
            }
            else {

                shareImage(appPackage, appName, imageFile);
            }
        } catch (Exception er) {
            er.printStackTrace();
        }
    }


    /**
     * A raw AsyncTask whose params are a String[] of [url, package name, label]. It returns null
     * on success or "failed" on error, and publishes progress as percent strings.
     */
    public class ImageDownloadTask extends AsyncTask {

        /**
         * Both fields are filled from the params in doInBackground and read in onPostExecute to
         * pick the share target.
         */
        public String shareName;
        public String packageName;

        public ProgressDialog progressDialog;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // A determinate horizontal bar with a maximum of 100 matches the percent strings
            // published during the download. Back can dismiss it, while touches outside it are
            // ignored.
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Downloading file. Please wait...");
            progressDialog.setIndeterminate(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMax(100);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(true);
            progressDialog.show();
        }


        @Override
        public Object doInBackground(Object[] strings) {
            // execute received a single String[], which becomes the varargs array itself, so this
            // cast holds.
            String[] s = (String[]) strings;
            try {
                URL url = new URL(s[0]);
                packageName = s[1];
                shareName = s[2];

                // The content length comes from this connection, while the bytes are read through
                // url.openStream below.
                URLConnection connection = url.openConnection();
                connection.connect();

                // this will be useful so that you can show a tipical 0-100% progress bar
                int fileLength = connection.getContentLength();

                // download the file
                InputStream input = new BufferedInputStream(url.openStream(), 8192);

                File myDir = new File(Environment.getExternalStorageDirectory()
                        + File.separator +
                        "Tamil Quotes Image"
                        + File.separator);
                //create directory if not exist
                myDir.mkdirs();

                // Output stream
                imageFile = new File(myDir, imageId + ".png");
                // Re-checks with the same rule as onClick, so an existing file is not downloaded
                // again.
                imageSaved = false;
                if (imageFile.exists()) {
                    imageSaved = true;
                } else {

                    // Written under another name and renamed once whole, so a download that
                    // breaks leaves no partial file under the image's name.
                    File partFile = new File(myDir, imageId + ".part");
                    OutputStream output = new FileOutputStream(partFile);


                    byte data[] = new byte[1024];
                    // total is a long, so total * 100 cannot overflow an int; for example, 1024
                    // bytes read of 4096 publishes "25".
                    long total = 0;
                    int count;

                    while ((count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        String progress = "" + (int) ((total * 100) / fileLength);
                        publishProgress(new String[]{progress});

                        output.write(data, 0, count);
                    }

                    //////////////////// FINISH DOWNLOADING A FILE ///////////////////////////

                    // Close streams
                    output.flush();
                    output.close();
                    input.close();
                    // The rename happens only after every byte has been written and both streams
                    // are closed.
                    partFile.renameTo(imageFile);
                }


            } catch (Exception e) {
                // onPostExecute is told of a failure, so that it shares nothing.
                Log.e("Error: ", e.getMessage());
                return "failed";
            }

            // null is the success result that onPostExecute checks for.
            return null;
        }


        @Override
        public void onProgressUpdate(Object[] values) {

            // publishProgress was given a String[], which arrives here as values.
            String percent = ((String[]) values)[0];

            // Integer.parseInt turns the percent string back into a number for the bar.
            progressDialog.setProgress(Integer.parseInt(percent));

        }


        @Override
        public void onPostExecute(Object obj) {
            String result = (String) obj;

            try {
                // The dialog is dismissed before the result check, so it also closes on failure.
                progressDialog.dismiss();
                // Any non-null result is the "failed" marker from doInBackground.
                if (result != null) {
                    Toast.makeText(activity, "Check your internet..", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Registers the file and branches as insertAndShow does, except that the "share"
                // chooser carries no text and the "" label shows "Download Completed".
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DATA, imageFile.getAbsolutePath());
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");

                getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (shareName.equals("share")) {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("image/*");

                    sharingIntent.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(activity,
                                    "com.fensabex.army.snack_video_status.provider", imageFile));
                    startActivity(Intent.createChooser(sharingIntent, "Share Video"));
                }else if(shareName.equals("")){
                    Toast.makeText(activity, "Download Completed", Toast.LENGTH_LONG).show();
                } else {
                    shareImage(packageName, shareName, imageFile);
                }
            } catch (Exception er) {
                er.printStackTrace();
            }
        }
    }


}
