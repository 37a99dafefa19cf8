/*
 * Checks the status video screens against the video records StandInServer serves, reading the same
 * data file to compute the expected counts, titles and extras. The parallel arrays CATS, NAMES,
 * ROWS, TITLES, PROGRESS and SEE describe the six category rows of Horizonatal_Activity by index,
 * so entry k of each belongs to the same row. Every test begins with prepare() and with AppState's
 * language and category emptied. rows() and card() launch a screen and run the main looper until
 * row adapters and view holders exist. opens() checks whether a click started its screen at once
 * or behind the "Show Ads..." dialog. Failure cases rebuild the video client through
 * Screens.videoHostFails.
 */
package com.fensabex.army.snack_video_status;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.feed.state.AppState;
import com.fensabex.army.snack_video_status.activity.LanguageActivity;
import com.fensabex.army.snack_video_status.activity.Video_Main_Activity;
import com.fensabex.army.snack_video_status.activity.ViewActivity;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Browsing status videos: the language list, the six category rows, "see more" and the mood screen. */
@RunWith(RobolectricTestRunner.class)
public class StatusVideosTest {
    /**
     * Category ids of the rows from top to bottom; the request for row k ends in app_Id=CATS[k].
     */
    static final String[] CATS = {"7", "8", "9", "15", "16", "17"};
    /**
     * A row title reads language name, space, NAMES[k], space, Video, so with no language it
     * starts with a space.
     */
    static final String[] NAMES = {"Love", "Sad", "Romantic", "Song", "Attitude", "Funny"};
    static final int[] ROWS = {R.id.recyclerview_la, R.id.recyclerview_sa, R.id.recyclerview_ro,
            R.id.recyclerview_so, R.id.recyclerview_att, R.id.recyclerview_fu};
    static final int[] TITLES = {R.id.la_title, R.id.sa_title, R.id.ro_title, R.id.so_title, R.id.att_title, R.id.fu_title};
    static final int[] PROGRESS = {R.id.progrss_la, R.id.progrss_sa, R.id.progrss_ro, R.id.progrss_so, R.id.progrss_att, R.id.progrss_fu};
    static final int[] SEE = {R.id.la_see, R.id.sa_see, R.id.ro_see, R.id.so_see, R.id.att_see, R.id.fu_see};

    @Before public void setUp() {
        Screens.prepare();
        // AppState is static and outlives each test, so its language and category are emptied to
        // start with nothing chosen.
        AppState.languageId = "";
        AppState.languageName = "";
        AppState.categoryId = "";
    }

    @Test public void languageRowsSetTheLanguageAndOpenTheRows() {
        language a = Screens.launch(language.class, new Intent());
        int[] rows = {R.id.rlhindi, R.id.rlenglish, R.id.rlgujarati, R.id.rlpanjabi, R.id.rlkannada,
                R.id.rlmarathi, R.id.rlmalyalam, R.id.rlbhojapuri};
        // ids[k] and names[k] are what tapping rows[k] must store in AppState.
        String[] ids = {"1", "4", "2", "3", "8", "10", "7", "9"};
        String[] names = {"Hindi", "English", "Gujarati", "Punjabi", "Kannada", "Marathi", "Malayalam", "Bhojapuri"};
        for (int k = 0; k < rows.length; k++) {
            a.findViewById(rows[k]).performClick();
            assertEquals(ids[k], AppState.languageId);
            assertEquals(names[k], AppState.languageName);
            // The app alternates: taps with k even go through the dialog, the ones with k odd open
            // directly.
            opens(a, k % 2 == 0, Horizonatal_Activity.class);
        }
        // The count goes on under the shared key, for the rows screen to continue the alternation.
        assertEquals(8, counter());
        // The back control finishes the language screen.
        a.findViewById(R.id.ic_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test public void sixRowsLoadByCategoryWithAndWithoutLanguage() {
        // Each category is checked with an empty language, meaning every language, and with
        // English, id 4.
        for (String[] l : new String[][] {{"", ""}, {"4", "English"}}) {
            Horizonatal_Activity h = rows(l[0], l[1]);
            for (int k = 0; k < 6; k++) {
                assertEquals(l[1] + " " + NAMES[k] + " Video", ((TextView) h.findViewById(TITLES[k])).getText().toString());
                // records() applies the same filter the screen should, so the adapter must hold
                // exactly these records.
                List<String[]> want = records(CATS[k], l[0]);
                RecyclerView r = h.findViewById(ROWS[k]);
                assertEquals(want.size(), r.getAdapter().getItemCount());
                // Position 1 must show the second record's title, field 5, which also needs every
                // category to hold at least two records.
                assertEquals(want.get(1)[5], title(card(r, 1)));
            }
        }
    }

    @Test public void anEmptyRowStopsTheRowsAfterIt() {
        // Only the first two rows are awaited because the third never gets an adapter.
        Horizonatal_Activity h = rows("2", "Gujarati", 2); // Gujarati has love and sad videos only
        Screens.waitFor(() -> "No Data Found".equals(ShadowToast.getTextOfLatestToast()));
        Screens.idle(1000);
        // After the empty answer the third row's spinner stays up and loading stops there, so rows
        // 3 to 5 stay without an adapter even a second later.
        assertEquals(View.VISIBLE, h.findViewById(R.id.progrss_ro).getVisibility());
        for (int k = 2; k < 6; k++) {
            assertNull(((RecyclerView) h.findViewById(ROWS[k])).getAdapter());
        }
    }

    @Test public void aServerErrorEndsTheRowsAtItsRowAndAFailureIsToldAndPassedOver() {
        for (String lang : new String[] {"", "4"}) {
            for (int k = 0; k < 6; k++) {
                // The form ends with this row's category, so the predicate below fails this row's
                // request alone.
                String row = "app_Id=" + CATS[k];
                for (boolean offline : new boolean[] {false, true}) {
                    Screens.videoHostFails(form -> form.endsWith(row), offline);
                    // Resetting toasts lets the count below see only this launch's toast.
                    ShadowToast.reset();
                    // Only the rows above the failing one are awaited.
                    Horizonatal_Activity h = rows(lang, "", k);
                    Screens.waitFor(() -> ShadowToast.shownToastCount() == 1);
                    // A server error shows No Data Found and leaves the row's spinner up; an
                    // offline failure shows Check your internet.. and hides it.
                    assertEquals(offline ? "Check your internet.." : "No Data Found", ShadowToast.getTextOfLatestToast());
                    assertEquals(offline ? View.GONE : View.VISIBLE, h.findViewById(PROGRESS[k]).getVisibility());
                    assertNull(((RecyclerView) h.findViewById(ROWS[k])).getAdapter());
                    // Later rows are awaited only in the offline case; after a server error they
                    // are left unchecked.
                    for (int j = k + 1; offline && j < 6; j++) { // the rows after it still load
                        RecyclerView r = h.findViewById(ROWS[j]);
                        Screens.waitFor(() -> r.getAdapter() != null);
                    }
                }
            }
        }
    }

    @Test public void tappingAVideoOpensItWithItsRecord() {
        for (String lang : new String[] {"", "4"}) {
            Horizonatal_Activity h = rows(lang, "");
            for (int k = 0; k < 6; k++) {
                // card() scrolls to position 1 and waits until its holder is bound.
                View card = card(h.findViewById(ROWS[k]), 1);
                String shown = title(card);
                card.performClick();
                Intent v = Screens.started(h);
                assertEquals(ViewActivity.class.getName(), v.getComponent().getClassName());
                // The video id extra finds the full record; every other extra is then checked by
                // field: 2 category, 3 language, 5 title, 7 thumbnail, 8 video file, 9 to 11
                // views, downloads and likes.
                String[] rec = record(v.getStringExtra("getVideoID"));
                assertEquals(shown, rec[5]);
                assertEquals(CATS[k], rec[2]);
                assertTrue(lang.isEmpty() || lang.equals(rec[3]));
                assertEquals(1, v.getIntExtra("pos", -1));
                assertEquals(rec[5], v.getStringExtra("getVideoTitle"));
                // Media URLs are checked only by their ending, so the host part is not pinned.
                assertTrue(v.getStringExtra("VideoURl").endsWith("/media/" + rec[8]));
                assertTrue(v.getStringExtra("getThumbUrl").endsWith("/media/" + rec[7]));
                assertEquals(rec[9], v.getStringExtra("getView"));
                assertEquals(rec[10], v.getStringExtra("getDownload"));
                assertEquals(rec[11], v.getStringExtra("getLiked"));
                assertEquals(rec[2], v.getStringExtra("getCategoey"));
            }
        }
    }

    @Test public void seeMoreOpensTheVideoScreenOnTheRowsCategory() {
        // The preference file and the key inside it share one name; storing 1 makes the first
        // see-more tap open directly and the second go through the dialog.
        RuntimeEnvironment.getApplication().getSharedPreferences(key(), Context.MODE_PRIVATE).edit().putInt(key(), 1).commit();
        Horizonatal_Activity h = rows("1", "Hindi");
        for (int k = 0; k < 6; k++) {
            h.findViewById(SEE[k]).performClick();
            // The category is set before the screen opens and still holds after the delay.
            assertEquals(CATS[k], AppState.categoryId);
            opens(h, k % 2 == 1, Video_Main_Activity.class); // count 1, from the language screen: odd first
            assertEquals(CATS[k], AppState.categoryId);
        }
        h.findViewById(R.id.ic_back).performClick();
        assertTrue(h.isFinishing());
    }

    @Test public void moodScreenTilesSetTheLanguageAndCardsOpenTheVideos() {
        LanguageActivity a = Screens.launch(LanguageActivity.class, new Intent());
        RecyclerView tiles = a.findViewById(R.id.recyclerview_language);
        // ids[k] is the language id the tile at position k must store; position 0 stores an empty
        // id.
        String[] ids = {"", "4", "1", "3", "10", "2", "7", "5", "8", "9"};
        // Taps out of order, a jump to the last tile and a repeat of position 1 check that each
        // tap replaces the previous choice, leaving id 4.
        for (int k : new int[] {9, 1, 2, 0, 1}) {
            card(tiles, k).performClick();
            assertEquals(ids[k], AppState.languageId);
        }
        Screens.idle(500);
        // Only the last tapped tile, position 1, has the selected drawable; position 0 is back to
        // a plain colour background.
        assertTrue(card(tiles, 0).getBackground() instanceof ColorDrawable);
        assertEquals(R.drawable.select_sqrea, shadowOf(card(tiles, 1).getBackground()).getCreatedFromResId());
        int[] cards = {R.id.btn_love, R.id.btn_sad, R.id.btn_romantic, R.id.btn_song, R.id.btn_attitude, R.id.btn_funny};
        for (int k = 0; k < 6; k++) {
            a.findViewById(cards[k]).performClick();
            assertEquals(CATS[k], AppState.categoryId);
            // Card k opens directly only when k is odd, and no category tap changes the language
            // the last tile set.
            opens(a, k % 2 == 0, Video_Main_Activity.class);
            assertEquals("4", AppState.languageId);
        }
    }

    @Test public void instagramLinkAndBackAreBoundFromTheLayout() {
        LanguageActivity a = Screens.launch(LanguageActivity.class, new Intent());
        Uri profile = Uri.parse("https://www.instagram.com/sample_profile");
        // The link and the back control are found by text and content description, not by id.
        View link = find(a, "Instagram", View.FIND_VIEWS_WITH_TEXT);
        link.performClick();
        Intent app = Screens.started(a);
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        assertEquals(profile, app.getData());
        // The first intent is bound to the app's own package, which opens directly in Robolectric
        // because it checks no resolution by default.
        assertEquals("com.instagram.android", app.getPackage());
        // Without the Instagram app the profile opens in a browser.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, profile), browser);
        link.performClick();
        Intent web = Screens.started(a);
        assertEquals(profile, web.getData());
        // With no package set, any app that views the link may take the second intent.
        assertNull(web.getPackage());
        find(a, "Back", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION).performClick();
        assertTrue(a.isFinishing());
    }

    /** Checks that the click opened the screen, behind the "Show Ads..." dialog for a second when delayed. */
    private static void opens(Activity a, boolean delayed, Class<?> screen) {
        // A direct open queues its intent at once and shows no dialog; a delayed one has started
        // nothing yet and shows the dialog.
        Intent now = shadowOf(a).getNextStartedActivity();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(delayed, now == null);
        assertEquals(delayed, d != null && d.isShowing());
        if (delayed) {
            // 900 ms in, the screen must still be waiting, which pins the delay above 0.9 s;
            // started() then runs the looper until it arrives.
            Screens.idle(900);
            assertNull(shadowOf(a).getNextStartedActivity());
        }
        Intent i = now != null ? now : Screens.started(a);
        assertEquals(screen.getName(), i.getComponent().getClassName());
        // Whether direct or delayed, no dialog may stay open once the screen has started.
        assertFalse(d != null && d.isShowing());
    }

    private static Horizonatal_Activity rows(String lang, String name) {
        // All six rows are awaited.
        return rows(lang, name, 6);
    }

    /**
     * filled counts rows from the top that must get an adapter before returning; the rows after
     * them are not awaited.
     */
    private static Horizonatal_Activity rows(String lang, String name, int filled) {
        AppState.languageId = lang;
        AppState.languageName = name;
        Horizonatal_Activity h = Screens.launch(Horizonatal_Activity.class, new Intent());
        for (int k = 0; k < filled; k++) {
            RecyclerView r = h.findViewById(ROWS[k]);
            Screens.waitFor(() -> r.getAdapter() != null);
        }
        return h;
    }

    private static View card(RecyclerView r, int position) {
        // Scrolling first makes the RecyclerView bind the position; off-screen positions have no
        // holder.
        r.scrollToPosition(position);
        Screens.waitFor(() -> r.findViewHolderForAdapterPosition(position) != null);
        return r.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(View card) {
        return ((TextView) card.findViewById(R.id.txt_title)).getText().toString();
    }

    private static View find(Activity a, String text, int flags) {
        ArrayList<View> out = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(out, text, flags);
        // Exactly one match is required so the click lands on the intended view.
        assertEquals(1, out.size());
        return out.get(0);
    }

    private static String key() {
        // The same string names the preference file and the key inside it.
        return RuntimeEnvironment.getApplication().getString(R.string.preference_file_key);
    }

    private static int counter() {
        // Gives -1 when nothing is stored yet.
        return RuntimeEnvironment.getApplication().getSharedPreferences(key(), Context.MODE_PRIVATE).getInt(key(), -1);
    }

    /** The stand-in server's video records (V|id|category|language|trending|title|tag|thumb|video|views|downloads|liked|...). */
    private static List<String[]> videos() {
        List<String[]> out = new ArrayList<>();
        try {
            // The standin.data system property can point at another data file; otherwise the
            // server's default file is read.
            for (String line : Files.readAllLines(Paths.get(System.getProperty("standin.data", "stubs/server/data.txt")))) {
                if (line.startsWith("V|")) {
                    // The limit of -1 keeps trailing empty fields, so field indexes stay fixed
                    // even when the last columns are blank.
                    out.add(line.split("\\|", -1));
                }
            }
        } catch (java.io.IOException e) {
            // A data file that cannot be read fails the test rather than yielding no records.
            throw new AssertionError(e);
        }
        return out;
    }

    private static List<String[]> records(String category, String lang) {
        List<String[]> out = new ArrayList<>();
        for (String[] r : videos()) {
            // An empty lang matches every language, as the rows screen does when no language is
            // chosen.
            if (r[2].equals(category) && (lang.isEmpty() || r[3].equals(lang))) {
                out.add(r);
            }
        }
        return out;
    }

    private static String[] record(String id) {
        for (String[] r : videos()) {
            if (r[1].equals(id)) {
                return r;
            }
        }
        // An id with no record fails the test at once.
        throw new AssertionError("no record " + id);
    }
}
