/*
 * Drives the two story screens under Robolectric. StoryCatActivity shows a row of languages and a
 * three-column grid of categories. StoryViewActivity lists the stories of one category id, in the
 * language held in the static StoryCatActivity.defaultLanguage. Each test launches a screen
 * through Screens, waits until its list has rows, then clicks child views and checks text colours,
 * icon resource ids, started intents, the clipboard and toasts. The categories and stories helpers
 * build a fresh Intent for each launch and return the screen only once rows are present.
 */
package com.fensabex.army.snack_video_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fensabex.army.snack_video_status.activity.StoryCatActivity;
import com.fensabex.army.snack_video_status.activity.StoryViewActivity;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Story categories by language, opening a category, and the stories with copy and share. */
@RunWith(RobolectricTestRunner.class)
public class StoriesTest {

    @Before
    public void setUp() {
        // Shared preparation runs before the static language is reset, so every test starts from
        // English whatever an earlier test tapped.
        Screens.prepare();
        // The field is static and a language tap rewrites it, so it must be reset here; tests that
        // need another language overwrite it before launching.
        StoryCatActivity.defaultLanguage = "english";
    }

    @Test
    public void categoriesOfEnglishInThreeColumnsWithIcons() {
        StoryCatActivity screen = categories();
        assertEquals(Arrays.asList("English", "Hindi", "Punjabi", "Tamil", "Gujarati"), Screens.texts(screen.languageList));
        // The selected language, row 0 here, is drawn in white and every other row in the other
        // colour; the Hindi test checks the same pair swapped.
        assertEquals(Color.WHITE, language(screen, 0).getCurrentTextColor());
        assertEquals(Color.parseColor("#211845"), language(screen, 1).getCurrentTextColor());
        // The layout manager is cast to GridLayoutManager, so a different manager would fail with
        // a ClassCastException rather than a failed assertion.
        assertEquals(3, ((GridLayoutManager) screen.categoryList.getLayoutManager()).getSpanCount());
        assertEquals(Arrays.asList("Love", "Friendship", "Sad", "Attitude", "Good Morning"), Screens.texts(screen.categoryList));
        assertIcons(screen, R.drawable.ic_love, R.drawable.ic_friend, R.drawable.ic_sad, R.drawable.ic_attitude, R.drawable.ic_good_morning);
        // Once the categories have arrived the loader is hidden.
        assertEquals(View.GONE, screen.progressBar.getVisibility());
    }

    @Test
    public void tappingHindiSelectsItAndReloadsItsCategories() {
        StoryCatActivity screen = categories();
        screen.languageList.getChildAt(1).performClick();
        // The loader shows at once on the tap, before the Hindi categories arrive.
        assertEquals(View.VISIBLE, screen.progressBar.getVisibility());
        // The wait ends only when the grid holds exactly the four Hindi categories in this order,
        // not merely when it changes.
        Screens.waitFor(() -> Screens.texts(screen.categoryList).equals(Arrays.asList("Dosti", "Dard", "Yaad", "Love")));
        assertEquals(Color.WHITE, language(screen, 1).getCurrentTextColor());
        assertEquals(Color.parseColor("#211845"), language(screen, 0).getCurrentTextColor());
        assertIcons(screen, R.drawable.ic_friend, R.drawable.ic_pain, R.drawable.ic_miss_you, R.drawable.ic_love);
        // The tap writes the chosen language back into the static field, which the story screen
        // reads when it loads.
        assertEquals("hindi", StoryCatActivity.defaultLanguage);
    }

    @Test
    public void everyThirdCategoryTapWaitsForTheAdThenOpensStoriesWithTheIntId() {
        StoryCatActivity screen = categories();
        // Taps 0 and 3 satisfy tap % 3 == 0 and go through the ad dialog; taps 1 and 2 open the
        // stories straight away.
        for (int tap = 0; tap < 4; tap++) {
            screen.categoryList.getChildAt(tap).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (tap % 3 == 0) {
                assertTrue(dialog.isShowing());
                assertEquals("Show Ads...", Screens.texts(dialog.getWindow().getDecorView()).get(0));
                // Nothing is started while the ad dialog is up; the activity starts only after the
                // 1000 ms idle below.
                assertNull(shadowOf(screen).getNextStartedActivity());
                Screens.idle(1000);
                assertFalse(dialog.isShowing());
            } else {
                // The latest dialog here is the dismissed one from an earlier ad tap, so this
                // shows the tap did not bring up a new one.
                assertFalse(dialog.isShowing());
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(StoryViewActivity.class.getName(), next.getComponent().getClassName());
            // The extra is compared with a boxed Integer, so it must be put as an int; row 0 is
            // category 1, so tap 3 opens id 4.
            assertEquals(tap + 1, next.getExtras().get("id"));
        }
    }

    @Test
    public void storiesOfTheCategoryInTheLanguageCopyShareAndShareAsImage() {
        // Set before launch because the story list is chosen by this language when the screen
        // starts.
        StoryCatActivity.defaultLanguage = "hindi";
        // In Hindi, category 8 yields the two stories checked below.
        StoryViewActivity screen = stories(8);
        assertEquals(2, screen.storyList.getChildCount());
        assertEquals("तुम्हारी याद हर शाम चाय के साथ आती है।", Screens.texts(row(screen, 0)).get(0));
        assertEquals("पुरानी तस्वीरें आज भी मुस्कुराना सिखाती हैं।", Screens.texts(row(screen, 1)).get(0));
        assertEquals(View.GONE, screen.progressBar.getVisibility());

        // Copy puts the text of its own row, row 1, on the clipboard and confirms with a toast.
        row(screen, 1).findViewById(R.id.llCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("पुरानी तस्वीरें आज भी मुस्कुराना सिखाती हैं।", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy Successfully", ShadowToast.getTextOfLatestToast());

        // Share wraps an ACTION_SEND text intent in a chooser, with the app name as subject.
        row(screen, 0).findViewById(R.id.rlShare).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals("choose one", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent text = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, text.getAction());
        assertEquals("text/plain", text.getType());
        assertEquals("तुम्हारी याद हर शाम चाय के साथ आती है।", text.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(screen.getString(R.string.app_name), text.getStringExtra(Intent.EXTRA_SUBJECT));

        // Sharing as an image first writes a JPEG under external storage, so a non-empty file must
        // exist before the chooser is read.
        row(screen, 0).findViewById(R.id.llShareImage).performClick();
        File jpeg = new File(Environment.getExternalStorageDirectory(), "Tamil Story Image/.jpg");
        assertTrue(jpeg.length() > 0);
        chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals("Share Video", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent image = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, image.getAction());
        assertEquals("image/*", image.getType());
        // The image goes out as a content URI through the package's provider authority, not as a
        // file path.
        Uri uri = image.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.fensabex.army.snack_video_status.provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/Tamil Story Image/.jpg"));
    }

    @Test
    public void offlineEachScreenToastsAndLoadsNothing() {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network both screens must refuse to load.
        shadowOf(network).setActiveNetworkInfo(null);
        StoryCatActivity screen = Screens.launch(StoryCatActivity.class, new Intent(RuntimeEnvironment.getApplication(), StoryCatActivity.class));
        assertEquals("Check your internet..", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.progressBar.getVisibility());
        // Cleared so the next check sees the toast from the tap, not the one from launch.
        ShadowToast.reset();
        screen.languageList.getChildAt(2).performClick();
        assertEquals("Check your internet..", ShadowToast.getTextOfLatestToast());
        // An offline language tap leaves the static language unchanged.
        assertEquals("english", StoryCatActivity.defaultLanguage);
        Screens.idle(1000);
        // Even after waiting, no adapter is ever set.
        assertNull(screen.categoryList.getAdapter());

        ShadowToast.reset();
        // The story screen is launched from the category screen with id 1, as a category tap
        // would.
        StoryViewActivity stories = Screens.launch(StoryViewActivity.class, new Intent(screen, StoryViewActivity.class).putExtra("id", 1));
        assertEquals("Check your internet..", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, stories.progressBar.getVisibility());
        Screens.idle(1000);
        assertNull(stories.storyList.getAdapter());
    }

    @Test
    public void aCategoryWithNoStoriesInTheLanguageShowsAnEmptyList() {
        // Category 8 has stories in Hindi only.
        StoryViewActivity screen = Screens.launch(StoryViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoryViewActivity.class).putExtra("id", 8));
        // The hidden loader marks the end of loading, because no rows will ever appear to wait
        // for.
        Screens.waitFor(() -> screen.progressBar.getVisibility() == View.GONE);
        // An empty answer leaves the list with no adapter at all rather than an empty one.
        assertNull(screen.storyList.getAdapter());
    }

    /** The category screen as Main's Story tile opens it, once its categories have come. */
    private static StoryCatActivity categories() {
        StoryCatActivity screen = Screens.launch(StoryCatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoryCatActivity.class));
        // Returns once at least one category row is laid out.
        Screens.waitFor(() -> screen.categoryList.getChildCount() > 0);
        return screen;
    }

    private static StoryViewActivity stories(int category) {
        StoryViewActivity screen = Screens.launch(StoryViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoryViewActivity.class).putExtra("id", category));
        // Returns once at least one story row is laid out; a category with no stories would never
        // get here.
        Screens.waitFor(() -> screen.storyList.getChildCount() > 0);
        return screen;
    }

    private static TextView language(StoryCatActivity screen, int row) {
        // A language row's label is its tvLang TextView, whose colour marks the selection.
        return screen.languageList.getChildAt(row).findViewById(R.id.tvLang);
    }

    private static View row(StoryViewActivity screen, int row) {
        return screen.storyList.getChildAt(row);
    }

    private static void assertIcons(StoryCatActivity screen, int... icons) {
        // The number of laid-out children must equal the number of expected icons before each icon
        // is compared.
        assertEquals(icons.length, screen.categoryList.getChildCount());
        for (int i = 0; i < icons.length; i++) {
            ImageView icon = screen.categoryList.getChildAt(i).findViewById(R.id.ivCat);
            // Icons are compared by the resource id their drawable was created from.
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }
}
