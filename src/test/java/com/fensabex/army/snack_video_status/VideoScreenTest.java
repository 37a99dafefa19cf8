package com.fensabex.army.snack_video_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fensabex.army.snack_video_status.activity.ViewActivity;

import java.nio.file.Files;
import java.nio.file.Paths;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.feed.state.AppState;
import standin.StandInServer;

/** The video screen: play, fullscreen, like, related videos and the rate dialog. */
@RunWith(RobolectricTestRunner.class)
public class VideoScreenTest {
    /** The sources handed to every MediaPlayer, in order. */
    private final List<DataSource> played = new ArrayList<>();

    @Before
    public void setUp() {
        Screens.prepare();
        // Every player gets a clip of 2000 ms with no preparation delay, which is why idling 2500
        // ms plays a video to its end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // Kept in call order, so the last entry is the source of the most recent player.
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(2000, 0);
        });
        // Related videos are fetched for language "1" and category "7".
        AppState.languageId = "1";
        AppState.categoryId = "7";
    }

    /** The stand-in server's URL of a media file. */
    static String media(String name) {
        // The base returned by start is joined directly with "media/", so it must end in a slash.
        return StandInServer.start() + "media/" + name;
    }

    /** The record of video id in the stand-in server's data. */
    static String[] record(int id) throws Exception {
        // The prefix carries the trailing pipe, so id 1 does not also match 13. The pipe is
        // escaped because split takes a regex, and get throws when no record matches.
        return Files.readAllLines(Paths.get("stubs/server/data.txt")).stream()
                .filter(l -> l.startsWith("V|" + id + "|")).findFirst().get().split("\\|");
    }

    /** ViewActivity with the extras the list openers put for video id. */
    static ActivityController<ViewActivity> opener(int id) throws Exception {
        // Field positions used: 1 id, 5 title, 7 thumbnail file, 8 video file, 9 views, 10
        // downloads, 11 liked. For video 1 that gives clip2.mp4, 237 views and 63 downloads, as
        // the tests expect.
        String[] r = record(id);
        // The keys, including "VideoURl" and the empty "getTag", are spelled as the activity reads
        // them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewActivity.class)
                .putExtra("VideoURl", media(r[8])).putExtra("getDownload", r[10]).putExtra("getLiked", r[11])
                .putExtra("getThumbUrl", media(r[7])).putExtra("getVideoID", r[1]).putExtra("getVideoTitle", r[5])
                .putExtra("getView", r[9]).putExtra("getTag", "");
        // The activity is returned unstarted so a test can drive its lifecycle step by step.
        return Robolectric.buildActivity(ViewActivity.class, intent);
    }

    static ViewActivity open(int id) throws Exception {
        return opener(id).setup().get();
    }

    private static int icon(ImageView view) {
        // Icons are compared by the resource id their drawable was created from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playsTheVideoPausesOnLeaveAndResumesOnReturn() throws Exception {
        ActivityController<ViewActivity> controller = opener(1);
        controller.setup();
        Screens.idle(500);
        // Video 1's record names clip2.mp4, so that is the source of the latest player.
        assertEquals(DataSource.toDataSource(media("clip2.mp4")), played.get(played.size() - 1));
        assertTrue(ViewActivity.videoView.isPlaying());
        assertTrue(ViewActivity.videoView.getCurrentPosition() > 0);

        // After pause and stop the position stays fixed through 500 ms of idle time, so playback
        // is halted, not merely hidden.
        controller.pause().stop();
        int position = ViewActivity.videoView.getCurrentPosition();
        Screens.idle(500);
        assertFalse(ViewActivity.videoView.isPlaying());
        assertEquals(position, ViewActivity.videoView.getCurrentPosition());

        // Coming back resumes from the saved position rather than restarting, so the position
        // keeps growing.
        controller.restart().start().resume();
        Screens.idle(300);
        assertTrue(ViewActivity.videoView.isPlaying());
        assertTrue(ViewActivity.videoView.getCurrentPosition() > position);
    }

    @Test
    public void fullscreenHidesTheActionBarAndBackLeavesItFirst() throws Exception {
        ViewActivity activity = open(1);
        // What the player's fullscreen control does.
        ViewActivity.videoView.setFullscreen(true, 0);
        // Fullscreen hides the support action bar and sets FLAG_FULLSCREEN on the window.
        assertFalse(activity.getSupportActionBar().isShowing());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        // The first back only leaves fullscreen and the activity keeps running; only the second
        // back finishes it.
        activity.onBackPressed();
        Screens.idle(500);
        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void likeButtonTogglesTheFavourite() throws Exception {
        ViewActivity activity = open(1);
        // The heart starts unselected for a video that is not a favourite.
        assertEquals(R.drawable.ic_icon_like_unselected, icon(activity.likeButton));

        // Liking stores a favourite built from the launch extras, so title and URL match record 1.
        activity.likeButton.performClick();
        assertEquals(R.drawable.ic_icon_like_selected, icon(activity.likeButton));
        assertEquals("Pehla Pyaar love status", activity.likeManager.getFavourites().get(0).title);
        assertEquals(media("clip2.mp4"), activity.likeManager.getFavourites().get(0).videoUrl);
        // Opened again, the video shows as liked.
        assertEquals(R.drawable.ic_icon_like_selected, icon(open(1).likeButton));

        // A second click removes the favourite and restores the unselected icon.
        activity.likeButton.performClick();
        assertEquals(R.drawable.ic_icon_like_unselected, icon(activity.likeButton));
        assertFalse(activity.likeManager.isFavorite("1"));
    }

    @Test
    public void relatedVideosFillTheGridAndATapPlaysOneHere() throws Exception {
        ViewActivity activity = open(1);
        RecyclerView grid = activity.recyclerView;
        // The grid has an adapter once the related videos have arrived; the short idle lets its
        // rows lay out.
        Screens.waitFor(() -> grid.getAdapter() != null);
        Screens.idle(100);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // The shared loader is hidden once the grid is filled.
        assertEquals(View.GONE, ViewActivity.loadingView.getVisibility());
        assertTrue(Screens.texts(grid).containsAll(List.of("Pehla Pyaar love status", "Dil Se love lines")));

        // A card shows its title, views and download count.
        assertEquals(List.of("Pehla Pyaar love status", "237", "63"), Screens.texts(grid.getChildAt(0)).subList(0, 3));
        // Even taps show "Show Ads..." first and play after the delay.
        grid.getChildAt(0).performClick();
        // The dialog shows at once, and the video changes only after 1600 ms of idle time.
        assertTrue(activity.progressDialog.isShowing());
        Screens.idle(1600);
        assertFalse(activity.progressDialog.isShowing());
        // The tapped card's id becomes the current video, and its clip is handed to a new player.
        assertEquals("1", activity.videoId);
        assertEquals(DataSource.toDataSource(media("clip2.mp4")), played.get(played.size() - 1));
        assertTrue(ViewActivity.videoView.isPlaying());
        // Only one card is left after the tap.
        assertEquals(1, grid.getAdapter().getItemCount());

        // Odd taps play at once; the card left moved up and opens its own video.
        assertEquals(List.of("Dil Se love lines"), Screens.texts(grid.getChildAt(0)).subList(0, 1));
        grid.getChildAt(0).performClick();
        // After 100 ms the second tap has switched to video 2 and clip1.mp4 with no dialog in
        // between.
        Screens.idle(100);
        assertFalse(activity.progressDialog.isShowing());
        assertEquals("2", activity.videoId);
        assertEquals(DataSource.toDataSource(media("clip1.mp4")), played.get(played.size() - 1));
        assertTrue(ViewActivity.videoView.isPlaying());
    }

    @Test
    public void relatedVideosOfflineStopTheLoaderAndSaySo() throws Exception {
        // Every request to the video host fails; VideoTabsTest passes false here and gets "No Data
        // Found" instead of the offline toast.
        Screens.videoHostFails(form -> true, true);
        open(1);
        Screens.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Check your internet..", ShadowToast.getTextOfLatestToast());
        // The loader is hidden on failure too, not left spinning.
        assertEquals(View.GONE, ViewActivity.loadingView.getVisibility());
    }

    @Test
    public void rateDialogAfterTheVideoEndsUntilYes() throws Exception {
        open(1);
        // 2500 ms runs past the 2000 ms clip, so the video ends and the rate dialog appears.
        Screens.idle(2500);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        // No only dismisses, so the next video asks again.
        first.findViewById(R.id.cv_no).performClick();
        assertFalse(first.isShowing());

        // A second video brings up a new dialog instance.
        ViewActivity second = open(2);
        Screens.idle(2500);
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(first, again);
        assertTrue(again.isShowing());
        // Yes dismisses and opens the store page for this package in an ACTION_VIEW intent.
        again.findViewById(R.id.cv_yess).performClick();
        assertFalse(again.isShowing());
        Intent store = Screens.started(second);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=" + second.getPackageName()), store.getData());

        // Once yes was chosen, a third video shows no new dialog: the latest dialog is still the
        // one from before.
        open(3);
        Screens.idle(2500);
        assertSame(again, ShadowDialog.getLatestDialog());
    }
}
