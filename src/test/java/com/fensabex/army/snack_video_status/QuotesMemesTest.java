/*
 * Robolectric tests for the quote and meme screens against a local stub server whose port comes
 * from the standin.port system property. Screens launches activities, idles the looper and records
 * MediaStore inserts. The helpers below wait for grids to fill, tap views and unwrap chooser
 * intents. The tests cover category and image grids, tap delays from the ad dialog, display with a
 * blurred copy, saving an image once and sharing it to apps or the chooser, failure and offline
 * toasts, and the Instagram link.
 */
package com.fensabex.army.snack_video_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CategoryAdapter;
import app.feed.model.CategoryItem;

import com.fensabex.army.snack_video_status.activity.DisplayImageActivity;
import com.fensabex.army.snack_video_status.activity.ImageListActivity;
import com.fensabex.army.snack_video_status.activity.MemesActivity;
import com.fensabex.army.snack_video_status.activity.QuteCategoryActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Quotes and memes: categories, image lists, one image, share and save. */
@RunWith(RobolectricTestRunner.class)
public class QuotesMemesTest {

    /**
     * Base URL of the stub server's media folder, built in each setUp from the port property.
     */
    private String media;

    @Before
    public void setUp() {
        Screens.prepare();
        media = "http://127.0.0.1:" + System.getProperty("standin.port") + "/media/";
    }

    @Test
    public void categoriesShowInThreeColumnsWithTheIconOfTheirName() {
        QuteCategoryActivity screen = Screens.launch(QuteCategoryActivity.class, new Intent());
        // Waiting for six laid-out rows also shows that the category request finished.
        RecyclerView grid = grid(screen, R.id.rvCategory, 6);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(Arrays.asList("Good Morning", "Good Night", "Love", "Friendship", "Motivational", "Success"),
                Screens.texts(grid));
        // The 0 for Motivational means no drawable, because the loop maps a null drawable to 0.
        // The other icons must come from exactly these resources.
        int[] icons = {R.drawable.ic_good_morning, R.drawable.ic_good_night, R.drawable.ic_love, R.drawable.ic_friend,
                0, R.drawable.ic_success};
        // Every icon, including the empty one, must carry the colormain SRC_IN tint.
        PorterDuffColorFilter tint = new PorterDuffColorFilter(ContextCompat.getColor(screen, R.color.colormain),
                PorterDuff.Mode.SRC_IN);
        for (int i = 0; i < 6; i++) {
            ImageView icon = grid.getChildAt(i).findViewById(R.id.ivCat);
            assertEquals(icons[i], icon.getDrawable() == null ? 0 : shadowOf(icon.getDrawable()).getCreatedFromResId());
            assertEquals(tint, icon.getColorFilter());
        }
        assertEquals(View.GONE, screen.findViewById(R.id.avLoader).getVisibility());
    }

    @Test
    public void aCategoryWithoutImageLeavesItsRecycledRowEmpty() {
        QuteCategoryActivity screen = Screens.launch(QuteCategoryActivity.class, new Intent());
        // Two items are parsed with Gson: one with an image, and one whose url is empty.
        ArrayList<CategoryItem> items = new Gson().fromJson("[{\"id\":\"3\",\"name\":\"Love\",\"url\":\"" + media
                + "love.png\"},{\"id\":\"7\",\"name\":\"Soon\",\"url\":\"\"}]", new TypeToken<ArrayList<CategoryItem>>() {}.getType());
        CategoryAdapter adapter = new CategoryAdapter(screen, items);
        // One holder is bound twice to imitate recycling. Binding the empty-url item after Love
        // must clear the text, image and click listener that the first bind set.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(screen), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.tvLatest)).getText().toString());
        assertNull(((ImageView) row.itemView.findViewById(R.id.ivCat)).getDrawable());
        assertFalse(row.itemView.findViewById(R.id.cvCart).hasOnClickListeners());
    }

    @Test
    public void categoryTapOpensItsImagesAndAnImageTapOpensIt() {
        QuteCategoryActivity categories = Screens.launch(QuteCategoryActivity.class, new Intent());
        RecyclerView grid = grid(categories, R.id.rvCategory, 6);
        // The first tap on this screen is delayed and the second is not.
        Intent love = tap(categories, grid.getChildAt(2).findViewById(R.id.cvCart), true);
        Intent morning = tap(categories, grid.getChildAt(0).findViewById(R.id.cvCart), false);
        assertEquals(ImageListActivity.class.getName(), love.getComponent().getClassName());
        assertEquals("Good Morning", morning.getStringExtra("name"));
        assertEquals("1", morning.getStringExtra("id"));

        ImageListActivity list = Screens.launch(ImageListActivity.class, love);
        assertEquals("Love", ((TextView) list.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView images = grid(list, R.id.rvImageList, 2);
        assertEquals(2, ((GridLayoutManager) images.getLayoutManager()).getSpanCount());
        // Every third tap waits for the "Show Ads..." dialog first.
        boolean[] delayed = {true, false, false, true};
        // Taps alternate between the two images. Even taps give quote_a with id 5, odd taps give
        // quote_b with id 6, following 5 + i % 2.
        for (int i = 0; i < 4; i++) {
            Intent open = tap(list, images.getChildAt(i % 2), delayed[i]);
            assertEquals(DisplayImageActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(media + (i % 2 == 0 ? "quote_a.png" : "quote_b.png"), open.getStringExtra("url"));
            assertEquals(5 + i % 2, open.getIntExtra("id", 0));
        }
        // The ad dialog must be gone once the delayed taps have finished.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A new list screen starts its own count, so its first tap is delayed again.
        ImageListActivity other = Screens.launch(ImageListActivity.class, morning);
        grid(other, R.id.rvImageList, 2);
        assertEquals(1, tap(other, ((RecyclerView) other.findViewById(R.id.rvImageList)).getChildAt(0), true)
                .getIntExtra("id", 0));
    }

    @Test
    public void memesComeFromTheProfilesHostAndATapOpensTheMeme() {
        MemesActivity memes = Screens.launch(MemesActivity.class, new Intent());
        // Five memes are expected. Their ids start at 101, so the fourth is 104.
        RecyclerView grid = grid(memes, R.id.rvImageList, 5);
        assertEquals("Memes", ((TextView) memes.findViewById(R.id.tvTitle)).getText().toString());
        Intent first = tap(memes, grid.getChildAt(0), true);
        Intent fourth = tap(memes, grid.getChildAt(3), false);
        assertEquals(media + "meme.png", first.getStringExtra("url"));
        assertEquals(101, first.getIntExtra("id", 0));
        assertEquals(104, fourth.getIntExtra("id", 0));
        assertEquals(DisplayImageActivity.class.getName(), fourth.getComponent().getClassName());
    }

    @Test
    public void imageShowsSharpOverItsBlurredCopyAndBackClosesIt() {
        // A quote image and a meme must render the same way.
        for (String name : new String[] {"quote_b.png", "meme.png"}) {
            DisplayImageActivity screen = display(name, 2);
            ImageView sharp = screen.findViewById(R.id.ivQuote);
            ImageView blur = screen.findViewById(R.id.ivBlur);
            // The blurred copy arrives after the sharp image, so the test waits for it.
            Screens.waitFor(() -> blur.getDrawable() != null);
            Bitmap shown = ((BitmapDrawable) sharp.getDrawable()).getBitmap();
            Bitmap blurred = ((BitmapDrawable) blur.getDrawable()).getBitmap();
            // A different bitmap of equal width shows that the blur is a separate same-size copy
            // and not the shown bitmap reused.
            assertNotSame(shown, blurred);
            assertEquals(shown.getWidth(), blurred.getWidth());
            assertEquals(View.GONE, screen.findViewById(R.id.avLoader).getVisibility());
            screen.findViewById(R.id.ivBack).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void appButtonsSaveTheImageOnceAndShareItToThatAppOrAskToInstallIt() {
        // Only WhatsApp and Instagram are installed, which leaves Facebook to give the install
        // toast.
        install("com.whatsapp");
        install("com.instagram.android");
        DisplayImageActivity screen = display("quote_a.png", 31);
        Dialog share = openShare(screen);
        // The file name comes from the id extra: id 31 gives Tamil Quotes Image/31.png under
        // external storage.
        File saved = new File(Environment.getExternalStorageDirectory(), "Tamil Quotes Image/31.png");

        share.findViewById(R.id.llWhatsapp).performClick();
        // Saving shows a progress dialog, which must close once the chooser starts.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        Intent whatsapp = target(Screens.started(screen), "Share Image");
        assertFalse(progress.isShowing());
        assertEquals(new File("stubs/server/media/quote_a.png").length(), saved.length());
        // The saved path must be the first one handed to the recorded MediaStore.
        assertEquals(saved.getAbsolutePath(), Screens.mediaStore.paths.get(0));
        assertEquals("com.whatsapp", whatsapp.getPackage());
        // The share URI is the provider's external path, with the space encoded as %20.
        assertEquals(Uri.parse("content://com.fensabex.army.snack_video_status.provider/external/Tamil%20Quotes%20Image/31.png"),
                whatsapp.getParcelableExtra(Intent.EXTRA_STREAM));

        // Once saved, the image is not written again.
        saved.setLastModified(1000);
        // A modification time of 1000 that survives the Instagram share shows that the file was
        // reused and not written again.
        share.findViewById(R.id.llinsta).performClick();
        assertEquals("com.instagram.android", target(Screens.started(screen), "Share Image").getPackage());
        assertEquals(1000, saved.lastModified());
        share.findViewById(R.id.llfb).performClick();
        // Nothing starts for an app that is not installed.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("Please Install Facebook", ShadowToast.getTextOfLatestToast());
        // The dialog cannot be cancelled, so the close view is the way out.
        share.findViewById(R.id.close).performClick();
        assertFalse(share.isShowing());
    }

    @Test
    public void shareAndDownloadSaveTheImageAndOpenTheChooser() {
        DisplayImageActivity screen = display("meme.png", 103);
        Dialog share = openShare(screen);
        // The generic share button saves the image like the app buttons do, but sends a chooser
        // with no package.
        share.findViewById(R.id.llshare).performClick();
        Intent first = target(Screens.started(screen), "Share Video");
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Tamil Quotes Image/103.png").isFile());
        assertNull(first.getPackage());

        // The download button reuses the saved file, so both intents carry the same stream URI.
        share.findViewById(R.id.lldwnload).performClick();
        Intent second = target(Screens.started(screen), "Share Video");
        assertEquals(first.<Uri>getParcelableExtra(Intent.EXTRA_STREAM), second.getParcelableExtra(Intent.EXTRA_STREAM));
        // Once the screen has found the image saved, sharing also offers the store link.
        share.findViewById(R.id.lldwnload).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + screen.getPackageName(),
                target(Screens.started(screen), "Share Video").getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aFailedSaveSharesNothingAndLeavesNoFile() {
        // The save of gone.png fails on the stub server, which drives the failure path.
        DisplayImageActivity screen = display("gone.png", 77);
        openShare(screen).findViewById(R.id.llshare).performClick();
        // The toast arrives after the failed request, so the test waits for it.
        Screens.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Check your internet..", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Nothing reached MediaStore, and no partial file remains.
        assertTrue(Screens.mediaStore.paths.isEmpty());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Tamil Quotes Image/77.png").exists());
    }

    @Test
    public void offlineTheScreensToastAndAnEmptyAnswerLeavesTheGridEmpty() {
        // Id 99 returns no images, so the loader hides and no adapter is ever set.
        ImageListActivity empty = Screens.launch(ImageListActivity.class,
                new Intent().putExtra("name", "None").putExtra("id", "99"));
        Screens.waitFor(() -> empty.findViewById(R.id.avLoader).getVisibility() == View.GONE);
        assertNull(((RecyclerView) empty.findViewById(R.id.rvImageList)).getAdapter());

        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, each screen must toast and hide its loader.
        shadowOf(network).setActiveNetworkInfo(null);
        for (Class<? extends Activity> type : List.of(QuteCategoryActivity.class, ImageListActivity.class,
                MemesActivity.class)) {
            ShadowToast.reset();
            Activity screen = Screens.launch(type, new Intent().putExtra("name", "Love").putExtra("id", "3"));
            assertEquals("Check your internet..", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, screen.findViewById(R.id.avLoader).getVisibility());
        }
    }

    @Test
    public void instagramLinkOpensTheProfileInTheAppOrElseInTheBrowser() {
        QuteCategoryActivity screen = Screens.launch(QuteCategoryActivity.class, new Intent());
        ArrayList<View> links = new ArrayList<>();
        // The link is found by its visible text, not by an id.
        screen.getWindow().getDecorView().findViewsWithText(links, "Instagram", View.FIND_VIEWS_WITH_TEXT);
        links.get(0).performClick();
        Intent app = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.instagram.android", app.getPackage());
        assertEquals("https://www.instagram.com/sample_profile", app.getDataString());

        // Without the app only a browser takes the link.
        Intent web = new Intent(Intent.ACTION_VIEW, app.getData());
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.android.browser";
        // Only a browser resolves the plain view intent. checkActivities makes starting an
        // unresolvable intent fail, so the package-bound Instagram intent fails and the screen
        // must fall back to the plain one.
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(screen.getApplication()).checkActivities(true);
        links.get(0).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertNull(opened.getPackage());
        assertEquals(app.getData(), opened.getData());
    }

    private DisplayImageActivity display(String name, int id) {
        return Screens.launch(DisplayImageActivity.class,
                new Intent().putExtra("url", media + name).putExtra("id", id));
    }

    /**
     * Returns the grid once exactly rows children are attached.
     */
    private static RecyclerView grid(Activity screen, int id, int rows) {
        RecyclerView grid = screen.findViewById(id);
        Screens.waitFor(() -> grid.getChildCount() == rows);
        return grid;
    }

    /** Taps the view; a delayed tap starts nothing until the "Show Ads..." second has passed. */
    private static Intent tap(Activity screen, View view, boolean delayed) {
        // peekNextStartedActivity looks without consuming. After one idle second,
        // getNextStartedActivity takes the start whether the tap was delayed or not.
        view.performClick();
        assertEquals(delayed, shadowOf(screen).peekNextStartedActivity() == null);
        Screens.idle(1000);
        return shadowOf(screen).getNextStartedActivity();
    }

    private static Dialog openShare(DisplayImageActivity screen) {
        screen.findViewById(R.id.ivshare).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        // Every share dialog must be non-cancelable.
        assertFalse(shadowOf(share).isCancelable());
        return share;
    }

    /** The image the chooser with the given title offers to send. */
    private static Intent target(Intent chooser, String title) {
        // Checks the chooser's title and that its wrapped send intent has an image type, then
        // returns that wrapped intent.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent target = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, target.getAction());
        assertEquals("image/*", target.getType());
        return target;
    }

    private static void install(String packageName) {
        // Registers the package as installed in the shadow package manager, so the screen's
        // installed-app check succeeds.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

}
