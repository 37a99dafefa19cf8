package com.fensabex.army.snack_video_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.db.FavoriteStore;
import app.feed.state.AppState;
import app.fragment.ads.HomeFragment;
import app.fragment.ads.TrendingVideosFragment;

import com.fensabex.army.snack_video_status.activity.Video_Main_Activity;
import com.fensabex.army.snack_video_status.activity.ViewActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The video tabs: the pager and its icons, home, trending, favourites, downloads and search. */
@RunWith(RobolectricTestRunner.class)
public class VideoTabsTest {

    /**
     * Indexed by page: home, trending, favourite, download. The resource names are used as they
     * stand.
     */
    private static final int[] SEL = {R.drawable.ic_home_sel, R.drawable.ic_trading_sel, R.drawable.ic_favorite_sel, R.drawable.ic_download_sel};
    private static final int[] UNSEL = {R.drawable.ic_home_unsel, R.drawable.ic_trading_unsel, R.drawable.ic_favorite_unsel, R.drawable.ic_download_usel};

    /**
     * A second handle on the store, read after taps on the screen, so the activity's writes must
     * land in the same database.
     */
    private FavoriteStore store;

    @Before
    public void setUp() {
        Screens.prepare();
        // Default filters: language "4" and category "7".
        AppState.languageId = "4";
        AppState.categoryId = "7";
        store = new FavoriteStore(RuntimeEnvironment.getApplication());
    }

    @Test
    public void iconsAndPagesStayInSync() {
        Video_Main_Activity a = open();
        // Each icon is paired with the page it must select: favourites 2, downloads 3, trending 1,
        // home 0.
        int[] icons = {R.id.imgFav, R.id.imgDown, R.id.imgtranding, R.id.imgHome};
        int[] pages = {2, 3, 1, 0};
        for (int i = 0; i < icons.length; i++) {
            a.findViewById(icons[i]).performClick();
            assertTab(a, pages[i]);
        }
        for (int page : new int[]{3, 1}) { // a swipe
            // Setting the page directly, as a swipe does, must also move the selected icon.
            a.viewPager.setCurrentItem(page);
            assertTab(a, page);
        }
    }

    @Test
    public void homeListsTheVideosOfCategoryAndLanguageAndOpensThem() {
        Video_Main_Activity a = open();
        RecyclerView list = list(a, R.id.recyclerview_home_video);
        // Category 7 in language 4 lists these two videos in this order.
        assertEquals(List.of("Morning Coffee With You love", "Forever Yours love status"), titles(list));
        tap(list, 1);
        // Row 1 goes through the ad dialog.
        Dialog wait = ShadowDialog.getLatestDialog(); // "Show Ads...", then the video after a second
        assertTrue(wait.isShowing());
        // By the time the started intent is read, the dialog has been dismissed, as the next
        // assertion checks.
        assertOpens(Screens.started(a), "14", "Forever Yours love status", "clip1.mp4", "love.png", "2018", "752", "439", "7");
        assertFalse(wait.isShowing());
        tap(list, 0); // at once
        assertOpens(Screens.started(a), "13", "Morning Coffee With You love", "clip2.mp4", "love.png", "1881", "699", "408", "7");
    }

    @Test
    public void homeWithoutLanguageListsTheCategoryOfEveryLanguage() {
        // An empty language drops the language filter, so category 16 lists six videos across
        // every language.
        AppState.languageId = "";
        AppState.categoryId = "16";
        Video_Main_Activity a = open();
        RecyclerView list = list(a, R.id.recyclerview_home_video);
        assertEquals(6, list.getAdapter().getItemCount());
        tap(list, 2);
        // Row 2 of that list is video 21, and its category extra is "16".
        assertOpens(Screens.started(a), "21", "Boss Mode attitude", "clip2.mp4", "attitude.png", "2977", "223", "656", "16");
    }

    @Test
    public void emptyAnswersShowNoDataFound() {
        // Category 99 has no videos, so home and trending both answer empty.
        AppState.categoryId = "99";
        Video_Main_Activity a = open();
        Screens.waitFor(() -> ShadowToast.shownToastCount() == 2); // home and trending
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
        // The home progress view is found through the list's parent, and it stays visible on an
        // empty answer.
        View home = (View) a.findViewById(R.id.recyclerview_home_video).getParent();
        assertEquals(View.VISIBLE, home.findViewById(R.id.progress_video).getVisibility());
    }

    @Test
    public void trendingListsTrendingVideosAndOpensThem() {
        Video_Main_Activity a = open();
        a.trendingIcon.performClick();
        RecyclerView list = list(a, R.id.recyclerview_trending);
        // Trending ignores the category filter and lists three videos in server order.
        assertEquals(List.of("Pehla Pyaar love status", "Morning Coffee With You love", "Sohni Kudi love status"), titles(list));
        tap(list, 2);
        // Trending passes no category extra, so none is checked.
        assertOpens(Screens.started(a), "25", "Sohni Kudi love status", "clip2.mp4", "love.png", "3525", "435", "80", null);
        // Idling 1.5 s lets any pending delayed open run before the second tap. The final null
        // check shows each tap started exactly one activity.
        Screens.idle(1500);
        tap(list, 0);
        assertOpens(Screens.started(a), "1", "Pehla Pyaar love status", "clip2.mp4", "love.png", "237", "63", "36", null);
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void favouritesListsTheStoreOpensAndTheHeartRemoves() {
        // Argument order: id, video URL, thumbnail URL, views, downloads, category, title.
        store.addFavorite("2", url("clip1.mp4"), url("love.png"), "374", "116", "7", "Dil Se love lines");
        store.addFavorite("13", url("clip2.mp4"), url("love.png"), "1881", "699", "7", "Morning Coffee With You love");
        Video_Main_Activity a = open();
        a.favIcon.performClick();
        RecyclerView list = list(a, R.id.recyclerview_favourite_list);
        // The favourite added last is listed first.
        assertEquals(List.of("Morning Coffee With You love", "Dil Se love lines"), titles(list));
        tap(list, 1);
        // Opening from favourites sends liked as "0" whatever was stored.
        assertOpens(Screens.started(a), "2", "Dil Se love lines", "clip1.mp4", "love.png", "374", "116", "0", null);
        // The heart on row 0, video 13, removes it from the store and from the list.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_like).performClick();
        Screens.idle(100);
        assertFalse(store.isFavorite("13"));
        assertEquals(List.of("Dil Se love lines"), titles(list));
    }

    @Test
    public void downloadsPlayAndShareTheSavedFile() throws Exception {
        // Each call writes a file and a download row and returns the file's path.
        String p1 = download("13", "Morning Coffee With You love"), p2 = download("2", "Dil Se love lines");
        Video_Main_Activity a = open();
        a.downloadIcon.performClick();
        RecyclerView list = list(a, R.id.recyclerview_download_list);
        // The download inserted last is listed first, so row 1 is video 13.
        assertEquals(List.of("Dil Se love lines", "Morning Coffee With You love"), titles(list));
        tap(list, 1);
        Intent play = Screens.started(a);
        assertEquals(ViewActivity.class.getName(), play.getComponent().getClassName());
        // Downloads play from the local file path, not from a server URL.
        assertEquals(p1, play.getStringExtra("VideoURl"));
        assertEquals("13", play.getStringExtra("getVideoID"));
        Screens.idle(1500);
        // Cleared so the share chooser is the next intent read.
        shadowOf(a).clearNextStartedActivities();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rel_share).performClick();
        // The chooser carries the ACTION_SEND intent as its EXTRA_INTENT.
        Intent send = Screens.started(a).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.fensabex.army.snack_video_status.provider", uri.getAuthority());
        // Row 0 is video 2, so the shared URI ends with the name of its file.
        assertTrue(uri.getPath().endsWith(new File(p2).getName()));
    }

    @Test
    public void deleteAsksAndRemovesTheRowOnlyOnYes() throws Exception {
        download("13", "Morning Coffee With You love");
        download("2", "Dil Se love lines");
        Video_Main_Activity a = open();
        a.downloadIcon.performClick();
        RecyclerView list = list(a, R.id.recyclerview_download_list);
        // Row 0 is video 2; its delete asks first.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rel_delete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // No closes the dialog and both downloads remain.
        ask.findViewById(R.id.cv_no).performClick();
        assertFalse(ask.isShowing());
        assertEquals(2, store.getDownloads().size());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rel_delete).performClick();
        ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // Yes removes video 2's row and refreshes the list, leaving only 13.
        ask.findViewById(R.id.cv_yes).performClick();
        Screens.idle(100);
        assertFalse(ask.isShowing());
        assertEquals("13", store.getDownloads().get(0).videoId);
        assertEquals(1, store.getDownloads().size());
        assertEquals(List.of("Morning Coffee With You love"), titles(list));
    }

    @Test
    public void typingAndTheSearchKeyShowResultsInThePagersPlaceAndOpenThem() {
        // An empty category lets the search cover every category.
        AppState.categoryId = "";
        // Stored so that one search result shows as liked.
        store.addFavorite("4", url("clip1.mp4"), url("sad.png"), "648", "222", "", "Toota Dil sad shayari");
        Video_Main_Activity a = open();
        Screens.waitFor(() -> a.searchList.getAdapter() != null); // the empty query sent at start
        for (char c : "dil".toCharArray()) { // each key searches the text after the edit
            RecyclerView.Adapter<?> before = a.searchList.getAdapter();
            a.searchBox.append(String.valueOf(c));
            Screens.waitFor(() -> a.searchList.getAdapter() != before);
        }
        // A non-empty query hides the pager and shows the result list in its place.
        assertEquals(View.GONE, a.viewPager.getVisibility());
        assertEquals(List.of("Dil Se love lines", "Toota Dil sad shayari", "Sher Dil attitude status"), titles(a.searchList));
        assertEquals(View.VISIBLE, a.searchList.getVisibility());
        assertFalse(liked(a.searchList, 0));
        assertTrue(liked(a.searchList, 1)); // a favourite shows as liked
        tap(a.searchList, 1);
        // Results open with liked "0" and no category extra checked.
        assertOpens(Screens.started(a), "4", "Toota Dil sad shayari", "clip1.mp4", "sad.png", "648", "222", "0", null);
        RecyclerView.Adapter<?> typed = a.searchList.getAdapter();
        // The search key sends the query again, which replaces the adapter with the same three
        // results.
        a.searchBox.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitFor(() -> a.searchList.getAdapter() != typed);
        assertEquals(3, titles(a.searchList).size());
        tap(a.searchList, 2);
        assertOpens(Screens.started(a), "10", "Sher Dil attitude status", "clip1.mp4", "attitude.png", "1470", "540", "0", null);
    }

    @Test
    public void serverErrorsAndFailuresLeaveTheTabsWithAMessage() {
        // With false, every request gets an error answer instead of failing outright.
        Screens.videoHostFails(form -> true, false);
        Video_Main_Activity a = open();
        // Home and trending each toast once.
        Screens.waitFor(() -> ShadowToast.shownToastCount() == 2); // home and trending: "No Data Found"
        a.searchBox.append("d");
        a.searchBox.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.idle(500);
        // A search that gets an error answer leaves the result list without an adapter.
        assertNull(a.searchList.getAdapter());

        // With true the requests fail, and the loop checks this both with and without a language
        // filter.
        Screens.videoHostFails(form -> true, true);
        for (String language : new String[]{"4", ""}) {
            AppState.languageId = language;
            ShadowToast.reset();
            Video_Main_Activity b = open();
            // Pages are read from pagerAdapter.fragments by index: home 0, trending 1.
            HomeFragment home = (HomeFragment) b.pagerAdapter.fragments.get(0);
            TrendingVideosFragment trending = (TrendingVideosFragment) b.pagerAdapter.fragments.get(1);
            Screens.waitFor(() -> ShadowToast.shownToastCount() == 2);
            assertEquals("Check your internet..", ShadowToast.getTextOfLatestToast());
            // On failure both loaders are hidden, unlike the empty answer, which leaves home's
            // loader visible.
            assertEquals(View.GONE, home.progressBar.getVisibility());
            assertEquals(View.GONE, trending.progressBar.getVisibility());
        }
    }

    @Test
    public void anAdAnswerAfterTheTabsHaveGoneLoadsNothing() {
        ActivityController<Video_Main_Activity> tabs = Robolectric.buildActivity(Video_Main_Activity.class).setup();
        HomeFragment home = (HomeFragment) tabs.get().pagerAdapter.fragments.get(0);
        // Coming back to the front makes each page request its ad again.
        tabs.pause().stop().restart().start(); // every page asks for its ad again
        // Destroyed before that answer arrives, so the answer must be dropped.
        tabs.pause().stop().destroy(); // and is gone before the answer
        Screens.idle(100);
        assertFalse(home.isAdded());
        // The detached home fragment keeps no ad.
        assertNull(home.loadedAd);
    }

    @Test
    public void backClearsTheQueryFirstThenLeaves() {
        Video_Main_Activity a = open();
        a.searchBox.setText("sad");
        // The first back only clears the query, which brings the pager back and hides the results.
        a.onBackPressed();
        assertEquals("", a.searchBox.getText().toString());
        assertEquals(View.VISIBLE, a.viewPager.getVisibility());
        assertEquals(View.GONE, a.searchList.getVisibility());
        assertFalse(a.isFinishing());
        // With the query empty, back finishes the activity.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void likesFromCardsGoThroughTheStoreToFavourites() throws Exception {
        download("2", "Dil Se love lines");
        Video_Main_Activity a = open();
        // Row 0 on home is video 13.
        heart(list(a, R.id.recyclerview_home_video), 0); // 13
        a.trendingIcon.performClick();
        // Row 2 on trending is video 25.
        heart(list(a, R.id.recyclerview_trending), 2); // 25
        a.downloadIcon.performClick();
        // Row 0 of downloads is video 2, the one written above.
        heart(list(a, R.id.recyclerview_download_list), 0); // 2
        a.favIcon.performClick();
        Screens.idle(500);
        RecyclerView favs = list(a, R.id.recyclerview_favourite_list);
        // The favourites list shows the last video hearted first: 2, then 25, then 13.
        assertEquals(List.of("Dil Se love lines", "Sohni Kudi love status", "Morning Coffee With You love"), titles(favs));
        a.homeIcon.performClick();
        // Hearting 13 again on home removes it from the store and from favourites.
        heart(list(a, R.id.recyclerview_home_video), 0); // unlike 13
        assertFalse(store.isFavorite("13"));
        a.favIcon.performClick();
        Screens.idle(500);
        assertEquals(List.of("Dil Se love lines", "Sohni Kudi love status"), titles(list(a, R.id.recyclerview_favourite_list)));
    }

    private static Video_Main_Activity open() {
        // Launched through Screens with a plain Intent, with whatever AppState the test has set.
        return Screens.launch(Video_Main_Activity.class, new Intent(RuntimeEnvironment.getApplication(), Video_Main_Activity.class));
    }

    private static void assertTab(Video_Main_Activity a, int page) {
        // The idle lets the page change and icon updates run before they are read.
        Screens.idle(500);
        assertEquals(page, a.viewPager.getCurrentItem());
        ImageView[] icons = {a.homeIcon, a.trendingIcon, a.favIcon, a.downloadIcon};
        for (int i = 0; i < 4; i++) {
            // Only the current page's icon uses its selected drawable; all others use the
            // unselected one.
            assertEquals(i == page ? SEL[i] : UNSEL[i], shadowOf(icons[i].getDrawable()).getCreatedFromResId());
        }
    }

    /** The page's list once it shows rows. */
    private static RecyclerView list(Video_Main_Activity a, int id) {
        // The view is looked up on each check because the page may not exist yet. isShown requires
        // it to be on the visible page.
        Screens.waitFor(() -> {
            RecyclerView list = a.findViewById(id);
            return list != null && list.isShown() && list.getChildCount() > 0;
        });
        return a.findViewById(id);
    }

    private static List<String> titles(RecyclerView list) {
        // Gives pending adapter updates time to be laid out before rows are read.
        Screens.idle(100);
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // A position with no bound holder, such as a row off screen, records null instead of a
            // title.
            out.add(row == null ? null : Screens.texts(row.itemView).get(0));
        }
        return out;
    }

    private static void tap(RecyclerView list, int position) {
        // An unbound position gives a null holder, so tapping it throws NullPointerException.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static boolean liked(RecyclerView list, int position) {
        ImageView like = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.img_like);
        // A row counts as liked when its heart uses the selected like drawable.
        return shadowOf(like.getDrawable()).getCreatedFromResId() == R.drawable.ic_icon_like_selected;
    }

    private static void heart(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.img_like).performClick();
        // Gives the click's follow-up work 100 ms to run before the caller reads the store or
        // switches tabs.
        Screens.idle(100);
    }

    private static String url(String media) {
        // Builds the same media URL the server records resolve to.
        return StandInServer.start() + "media/" + media;
    }

    /** A finished download as the video screen records it: the file and its row. */
    private String download(String id, String title) throws Exception {
        // The file is named with the id followed by "VID.mp4", inside the "Snack Video Status"
        // folder under the public Downloads directory.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Snack Video Status/" + id + "VID.mp4");
        file.getParentFile().mkdirs();
        // Four bytes are enough for the file to exist with content.
        Files.write(file.toPath(), new byte[]{0, 0, 0, 24});
        ContentValues row = new ContentValues();
        row.put("videoid", id);
        row.put("videopath", file.getPath());
        row.put("imagepath", url("love.png"));
        // Views, download and liked are fixed at "1", "2" and "3" whichever video this is.
        row.put("views", "1");
        row.put("download", "2");
        row.put("liked", "3");
        row.put("videotitle", title);
        // Written straight into the store's table, bypassing the video screen.
        store.getWritableDatabase().insert("tbl_download_video", null, row);
        return file.getPath();
    }

    /** ViewActivity started with each extra holding the field its key names (liked "0" where the opener fixes it). */
    private static void assertOpens(Intent intent, String id, String title, String video, String thumb,
            String views, String downloads, String liked, String category) {
        assertEquals(ViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("getVideoID"));
        assertEquals(title, intent.getStringExtra("getVideoTitle"));
        assertEquals(url(video), intent.getStringExtra("VideoURl"));
        assertEquals(url(thumb), intent.getStringExtra("getThumbUrl"));
        assertEquals(views, intent.getStringExtra("getView"));
        assertEquals(downloads, intent.getStringExtra("getDownload"));
        assertEquals(liked, intent.getStringExtra("getLiked"));
        // The category key "getCategoey" is checked only when one is expected, because trending,
        // favourites and search results are not checked for it.
        if (category != null) {
            assertEquals(category, intent.getStringExtra("getCategoey"));
        }
    }
}
