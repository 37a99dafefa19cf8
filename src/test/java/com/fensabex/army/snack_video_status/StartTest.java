/*
 * Checks the app's first screens: Splashscreen opened from the launcher and handing over to
 * HomeActivity, Home's Start, rate, privacy and back actions, and MainActivity's four tiles and
 * back. setUp() runs Screens.prepare() and launches a fresh HomeActivity, so every test begins on
 * Home with permissions granted. Timed hand-overs are checked from both sides: after 1400 ms of
 * looper time nothing has started, and 100 ms later the next screen has, which pins each delay
 * between 1.4 and 1.5 seconds. Clicks use performClick(), and results are read from the shadows'
 * queue of started intents and from dialogs and toasts.
 */
package com.fensabex.army.snack_video_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;

import com.fensabex.army.snack_video_status.activity.HomeActivity;
import com.fensabex.army.snack_video_status.activity.MainActivity;
import com.fensabex.army.snack_video_status.activity.MemesActivity;
import com.fensabex.army.snack_video_status.activity.QuteCategoryActivity;
import com.fensabex.army.snack_video_status.activity.Splashscreen;
import com.fensabex.army.snack_video_status.activity.StoryCatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Splash → Home → Main menu, and the jobs of Home and Main. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The store page that both the Rate button and the back dialog must open.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.fensabex.army.snack_video_status";

    private Application app;
    private HomeActivity home;

    @Before
    public void setUp() {
        Screens.prepare();
        app = RuntimeEnvironment.getApplication();
        home = Screens.launch(HomeActivity.class, new Intent(app, HomeActivity.class));
    }

    @Test
    public void launcherShowsSplashThenOpensHome() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Splashscreen splash = Screens.launch(Splashscreen.class, launcher);
        // The dialog shows as soon as the splash resumes, before any time passes.
        assertTrue(splash.progressDialog.isShowing());
        Screens.idle(1400);
        assertNull(shadowOf(splash).getNextStartedActivity());
        Screens.idle(100);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Handing over dismisses the dialog and finishes the splash, so it leaves the back stack.
        assertFalse(splash.progressDialog.isShowing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startShowsAdsDialogThenOpensMain() {
        home.findViewById(R.id.start).performClick();
        // The latest dialog is the one Start just opened; the cast fails the test if any other
        // kind shows instead.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please Wait few second Show Ads...", shadowOf(dialog).getMessage());
        Screens.idle(1400);
        assertNull(shadowOf(home).getNextStartedActivity());
        Screens.idle(100);
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());
        // Home stays alive under Main, which mainBackReturnsToHome relies on.
        assertFalse(home.isFinishing());

        // The same below API 23, where the permission came with the install.
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is static final, so it is set by reflection and restored in finally; without the
        // restore, later tests in the same JVM would run as API 22.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            home.findViewById(R.id.start).performClick();
            // 1500 ms covers the whole delay in one step.
            Screens.idle(1500);
            assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void startAsksForStorageThenNeedsNetwork() {
        // Only the write permission is revoked; prepare() granted it along with the read and phone
        // permissions.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home.findViewById(R.id.start).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // No toast yet shows the click stopped at the permission request before any network check.
        assertNull(ShadowToast.getLatestToast());
        // Clearing queued intents makes the null check below see only what the second click
        // starts.
        shadowOf(home).clearNextStartedActivities();

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A null active network is how the app is made to see no connection.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        home.findViewById(R.id.start).performClick();
        assertEquals("Please Connected Internet", ShadowToast.getTextOfLatestToast());
        // Two seconds is past the 1.5 s hand-over, so no dialog and no started screen show the
        // offline branch ends the flow.
        Screens.idle(2000);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void rateAndPrivacyOpenTheirPages() {
        home.findViewById(R.id.rate).performClick();
        // Each click queues one intent; assertView checks only its action and data.
        assertView(STORE, shadowOf(home).getNextStartedActivity());
        home.findViewById(R.id.privacy).performClick();
        assertView("https://app-policy.example/p/privacy-policy.html", shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void backAsksToRateOrExit() {
        // The first back press opens a dialog instead of leaving Home.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(home.isFinishing());
        dialog.findViewById(R.id.lout_rate_us).performClick();
        assertView(STORE, shadowOf(home).getNextStartedActivity());
        // Rating leaves the dialog open, so the user can still pick Exit.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.lout_exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void mainTilesOpenTheirScreensAfterTheAdsDialog() {
        MainActivity main = openMain();
        int[] tiles = {R.id.rlStatus, R.id.llQuotes, R.id.rlStory, R.id.llMemes};
        // Tiles and screens pair by index: tiles[i] must open screens[i].
        Class<?>[] screens = {language.class, QuteCategoryActivity.class, StoryCatActivity.class, MemesActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
            // Main's tiles show a shorter message than Home's Start button.
            assertEquals("Show Ads...", shadowOf(dialog).getMessage());
            Screens.idle(1400);
            assertNull(shadowOf(main).getNextStartedActivity());
            Screens.idle(100);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void mainBackReturnsToHome() {
        MainActivity main = openMain();
        main.onBackPressed();
        // Back finishes only Main; Home beneath it is left as it was.
        assertTrue(main.isFinishing());
        assertFalse(home.isFinishing());
    }

    /** Taps Start on Home and opens the screen it starts. */
    private MainActivity openMain() {
        home.findViewById(R.id.start).performClick();
        // Screens.started waits for and removes the intent, and launch() builds Main from it as
        // the system would.
        return Screens.launch(MainActivity.class, Screens.started(home));
    }

    private static void assertView(String url, Intent intent) {
        // Both links must be view intents, so some outside app opens them rather than a screen of
        // this app.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }
}
