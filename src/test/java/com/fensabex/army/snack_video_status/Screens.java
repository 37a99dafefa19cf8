/*
 * Prepares each Robolectric test's device and network, and gives tests ways to drive and read the
 * UI. prepare() must run first in every test. It starts StandInServer, clears ApiClient's cached
 * video Retrofit and grants permissions. It also gives external storage a root with free space,
 * empties FileProvider's root cache and installs the OkDownload and media store providers, keeping
 * the media store in the shared mediaStore field. videoHostFails() swaps in a video Retrofit with
 * a failing interceptor, which the next prepare() drops again. waitFor(), idle() and started()
 * advance the main looper so posted and delayed work runs, and texts() walks a view tree to read
 * what is shown.
 */
package com.fensabex.army.snack_video_status;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.liulishuo.okdownload.OkDownloadProvider;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import app.network.api.ApiClient;
import standin.StandInServer;

/** Test helpers: the stand-in server, the permissions a user grants, and waiting on the UI. */
public final class Screens {

    /** The device's media store that the last prepare() set up. */
    static LegacyMediaStore mediaStore;

    /**
     * Only static helpers live here, so the class is never instantiated.
     */
    private Screens() {
    }

    /**
     * Starts the stand-in server (once per JVM), grants the storage and phone permissions and
     * gives the device its storage, media store and media.
     */
    public static void prepare() {
        // Retrofit hands its callbacks to the main thread only on Android's own VM.
        System.setProperty("java.vm.name", "Dalvik");
        StandInServer.start();
        ApiClient.videoRetrofit = null; // undoes videoHostFails
        Application app = RuntimeEnvironment.getApplication();
        // With storage granted up front, downloads and media writes proceed without a prompt; a
        // test that needs a denial revokes one afterwards, as StartTest does.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // A device keeps the public folders inside its external storage root and has free space
        // there; Robolectric keeps them apart and reports none.
        File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile();
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        // The same count, 1 << 16 = 65536, is given for total, free and available blocks, so
        // free-space checks on the root find every block available.
        ShadowStatFs.registerStats(root, 1 << 16, 1 << 16, 1 << 16);
        // FileProvider keeps the roots of the first test's storage; each test has its own.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // Robolectric creates no provider of the manifest; OkDownload takes its context from its own.
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        // The returned provider is kept in mediaStore so a test can read the paths the app passed
        // to insert().
        mediaStore = Robolectric.setupContentProvider(LegacyMediaStore.class, MediaStore.AUTHORITY);
        // Every video plays for two seconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    /**
     * Makes the videos host fail the requests whose form the test picks: with a server error, or
     * offline with no answer at all. The other requests reach the stand-in server.
     */
    public static void videoHostFails(Predicate<String> form, boolean offline) {
        // Cleared first so getVideoRetrofit() starts from the normal setup rather than one an
        // earlier call already wrapped.
        ApiClient.videoRetrofit = null;
        // newBuilder() keeps the base URL and converters of the normal Retrofit and only replaces
        // its client, whose interceptor decides request by request.
        ApiClient.videoRetrofit = ApiClient.getVideoRetrofit().newBuilder().client(new OkHttpClient.Builder().addInterceptor(chain -> {
            Buffer sent = new Buffer();
            // The body is copied into a Buffer so its form text can be matched while the request
            // itself goes on unchanged.
            chain.request().body().writeTo(sent);
            // Requests the predicate rejects reach the server normally, so only the chosen form
            // fails; StatusVideosTest matches bodies that end in app_Id=<category>.
            if (!form.test(sent.readUtf8())) {
                return chain.proceed(chain.request());
            }
            if (offline) {
                // An IOException thrown in an interceptor reaches Retrofit's failure callback,
                // just like a dropped connection.
                throw new IOException("offline");
            }
            // A 500 built here never touches the network; Retrofit hands it to the response
            // callback as unsuccessful, not to the failure callback.
            return new okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(500).message("Server Error").body(ResponseBody.create(null, "")).build();
        }).build()).build();
    }

    /** Runs the main looper, letting time pass, until the condition holds (at most 10 s). */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline counts wall-clock time rather than looper time, because results from
        // background threads such as HTTP calls need real time to arrive.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            // Each pass moves the looper clock 100 ms and runs what became due, so a 1.5 s delay
            // completes after about fifteen passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The short real sleep lets other threads post their results to the main looper
                // before the next check.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure rather than being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the given time pass on the main looper. */
    public static void idle(long millis) {
        // Unlike waitFor, this checks nothing and spends no real time, so work still running on
        // other threads may not have posted yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The intent the activity started last, waiting for it; null when none came. */
    public static Intent started(Activity activity) {
        // A one-element array lets the lambda keep what it read, since captured locals must be
        // effectively final.
        Intent[] next = new Intent[1];
        // getNextStartedActivity() removes the intent it returns, so the first non-null read is
        // kept rather than fetched again.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Creates, starts and resumes the activity of the intent. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() runs create, start, postCreate, resume and visible, so the returned activity has
        // laid out its views and takes clicks.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts of the shown text views under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE prunes its whole subtree, since its children cannot be seen
        // either.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Empty text views are skipped so blank labels do not pad the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children go in index order, depth first, which gives the layout order.
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * The device's media store, which takes a file by its path from an app on legacy storage
     * (target SDK 28); Robolectric's own refuses paths.
     */
    public static class LegacyMediaStore extends ContentProvider {
        /**
         * Every DATA path given to insert(), in order; the id in the Uri returned for a path is
         * its position plus one.
         */
        final List<String> paths = new ArrayList<>();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            paths.add(values.getAsString(MediaStore.MediaColumns.DATA));
            // Ids count up from 1: the third insert returns the table Uri with /3 appended, and a
            // repeated path is stored again under a new id.
            return ContentUris.withAppendedId(uri, paths.size());
        }

        @Override
        public boolean onCreate() {
            // Returning true marks the provider ready; it has nothing to open.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            // Only inserts are modelled, so every query gets a null cursor.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String where, String[] args) {
            // Deletes change nothing and report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String where, String[] args) {
            // Updates change nothing and report zero rows.
            return 0;
        }
    }
}
