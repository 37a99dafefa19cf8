/*
 * Robolectric tests for ViewActivity's five share and download buttons. Each test opens a video
 * screen through VideoScreenTest.open, taps a button, and lets Screens advance the main looper
 * until the send card appears. Saved files are checked under the public Downloads folder, and
 * share intents are checked through the shadow activity. Marking apps installed in the shadow
 * package manager is what separates the present-app case from the absent-app case.
 */
package com.fensabex.army.snack_video_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.FileProvider;

import com.fensabex.army.snack_video_status.activity.ViewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The five buttons under the video: download with progress, then share. */
@RunWith(RobolectricTestRunner.class)
public class DownloadShareTest {
    /**
     * BUTTONS and TARGETS are parallel arrays. Index i gives a button and the package its share
     * must name, with null for the chooser that the plain share and download buttons use.
     */
    private static final int[] BUTTONS = {R.id.rel_whatsapp, R.id.rel_facebook, R.id.rel_insta, R.id.rel_share, R.id.rel_download};
    private static final String[] TARGETS = {"com.whatsapp", "com.facebook.katana", "com.instagram.android", null, null};
    private static final String ABSENT = "Can't find this App, please download and try it again";

    @Before
    public void setUp() {
        Screens.prepare();
    }

    private static File saved(int id) {
        // For id 3 this is Downloads/Snack Video Status/3VID.mp4, whose length is compared with
        // the served media file.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Snack Video Status/" + id + "VID.mp4");
    }

    /** Taps the button of a video not yet downloaded and waits for the send card; returns the texts shown meanwhile. */
    private static List<String> download(ViewActivity activity, int button) {
        List<String> shown = new ArrayList<>();
        // The watcher records every percent text in order, so the first and last entries show the
        // download's start and end.
        activity.percentText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                shown.add(s.toString());
            }
        });
        activity.findViewById(button).performClick();
        // The progress dialog shows at once and gives way to the download dialog after 1500 ms of
        // idle time.
        assertTrue(activity.progressDialog.isShowing());
        Screens.idle(1500);
        assertFalse(activity.progressDialog.isShowing());
        assertTrue(activity.downloadDialog.isShowing());
        // The download finishes asynchronously, so the helper keeps idling until the send card
        // becomes visible.
        Screens.waitFor(() -> activity.yesCard.getVisibility() == View.VISIBLE);
        return shown;
    }

    /** The share of the saved video to target (null: the chooser). */
    private static void assertShared(Intent sent, String target, ViewActivity activity) {
        // A chooser wraps the real send intent in EXTRA_INTENT. A direct share is the send intent
        // itself, aimed at its package.
        Intent share = target == null ? sent.getParcelableExtra(Intent.EXTRA_INTENT) : sent;
        assertEquals(target == null ? Intent.ACTION_CHOOSER : Intent.ACTION_SEND, sent.getAction());
        assertEquals(target, sent.getPackage());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("video/*", share.getType());
        // The stream must be the provider URI of exactly the file saved for this video id.
        assertEquals(FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", saved(Integer.parseInt(activity.videoId))),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void eachButtonDownloadsOnceThenSharesToItsTarget() throws Exception {
        // Only the three app packages are installed, so those buttons send straight to the app
        // instead of giving the absent toast.
        for (int i = 0; i < 3; i++) {
            PackageInfo app = new PackageInfo();
            app.packageName = TARGETS[i];
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        }
        for (int i = 0; i < 5; i++) {
            int id = i + 1;
            ViewActivity activity = VideoScreenTest.open(id);
            List<String> shown = download(activity, BUTTONS[i]);
            // A first text such as "12% of 3.4MB" shows that progress was reported before
            // completion.
            assertTrue(shown.toString(), shown.get(0).matches("\\d+% of .+B"));
            assertEquals("Download Complete(100%) Please Click Send Button", shown.get(shown.size() - 1));
            assertEquals(100, activity.downloadProgress.getProgress());
            // The record field appended to the stub media path names the served file, so the saved
            // copy must have the same length.
            assertEquals(new File("stubs/server/media/" + VideoScreenTest.record(id)[8]).length(), saved(id).length());

            activity.yesCard.performClick();
            assertShared(Screens.started(activity), TARGETS[i], activity);
            assertFalse(activity.downloadDialog.isShowing());

            // A second tap shares the saved file at once.
            activity.findViewById(BUTTONS[i]).performClick();
            // No progress dialog on the second tap shows that the download was skipped.
            assertFalse(activity.progressDialog.isShowing());
            assertShared(shadowOf(activity).getNextStartedActivity(), TARGETS[i], activity);
        }
        // After all five runs each video is listed once. Sorting the ids as strings removes any
        // dependence on insertion order.
        List<String> listed = VideoScreenTest.open(1).likeManager.getDownloads().stream().map(d -> d.videoId).sorted().collect(Collectors.toList());
        assertEquals(List.of("1", "2", "3", "4", "5"), listed);
    }

    @Test
    public void downloadWaitsForTheStoragePermission() throws Exception {
        // With storage denied, the tap ends in a permission request instead of a download: no
        // dialog, and no file even after another second.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ViewActivity activity = VideoScreenTest.open(5);
        activity.findViewById(R.id.rel_download).performClick();
        Screens.idle(1500);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(activity.progressDialog.isShowing());
        assertFalse(activity.downloadDialog.isShowing());
        Screens.idle(1000);
        assertFalse(saved(5).exists());

        // Granting the permission afterwards and tapping again runs the normal download, so the
        // denial blocks only until permission exists.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        download(activity, R.id.rel_download);
        assertTrue(saved(5).exists());
    }

    @Test
    public void absentAppGivesItsToast() throws Exception {
        // No app packages are installed here. Each app button downloads and then gives the absent
        // toast, both from the send card and on a second tap.
        for (int i = 0; i < 3; i++) {
            ViewActivity activity = VideoScreenTest.open(i + 1);
            download(activity, BUTTONS[i]);
            activity.yesCard.performClick();
            assertEquals(ABSENT, ShadowToast.getTextOfLatestToast());
            assertFalse(activity.downloadDialog.isShowing());

            // Resetting makes sure the second assertion sees a new toast and not the one left from
            // the send card.
            ShadowToast.reset();
            activity.findViewById(BUTTONS[i]).performClick();
            assertEquals(ABSENT, ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }
}
