/*
 * Runs the local-video tab against a media provider built on an in-memory SQLite table. The test
 * grants every permission and setting up front, saves a video with its media row, opens the app
 * with the local tab first and waits for the grid. It then saves a newer video and waits for both
 * to be listed. Finally it opens the older video in the detail pager, taps its set button, waits
 * for the popup and checks the latest MediaRecord and the system ringtone.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.media.MediaFormat;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManagerImpl;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import adapter.show.VideoDetailActivity;
import app.dialer.AppDriver;
import app.dialer.service.NotificationListenService;
import app.entity.MediaRecord;
import backend.LocalBackend;
import cn.app.dialer.R;
import records.MediaRecordStore;

/**
 * The local-video tab lists the device's videos from the media store, newest first, and follows the
 * store's changes; a chosen video opens in the detail pager and its "set" button makes it the caller
 * show, with its sound as the ringtone.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalVideoTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = AppDriver.startBackend();
        // The device's media store keeps its rows by file path (legacy storage), as the app reads
        // and writes them: LegacyMediaStore below stands in for it.
        System.setProperty("robolectric.installFakeMediaProvider", "false");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("robolectric.installFakeMediaProvider");
    }

    /** A media store with legacy storage: one table of files by path, each row in its collection (audio, video). */
    public static class LegacyMediaStore extends ContentProvider {
        /**
         * Created in onCreate; each provider instance has its own database.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // create(null) gives an in-memory database, so every provider starts empty.
            db = SQLiteDatabase.create(null);
            // All collections share this one table and the collection column keeps them apart;
            // e.g. _data holds the file path the app reads.
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, collection TEXT, _data TEXT,"
                    + " _display_name TEXT, title TEXT, mime_type TEXT, _size INTEGER, date_modified INTEGER,"
                    + " is_ringtone INTEGER, is_music INTEGER)");
            return true;
        }

        private static String collection(Uri uri) {
            // The second path segment of a media URI is the collection, e.g. external/video/media
            // gives video and external/audio/media gives audio.
            return uri.getPathSegments().get(1);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
            builder.setTables("files");
            builder.appendWhere("collection = ");
            builder.appendWhereEscapeString(collection(uri));
            // Four or more segments mean an item URI such as external/video/media/5, so the query
            // is limited to that row's id.
            if (uri.getPathSegments().size() > 3) {
                builder.appendWhere(" AND _id = " + ContentUris.parseId(uri));
            }
            // Selection and sortOrder come from the caller, so the order the grid shows is
            // whatever sortOrder the app passes.
            Cursor cursor = builder.query(db, projection, selection, args, null, null, sortOrder);
            // The notification URI lets the cursor hear the notifyChange sent by insert, which is
            // how an open tab sees a newly saved video.
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The values are copied so that adding the collection does not change the caller's
            // object.
            ContentValues row = new ContentValues(values);
            row.put("collection", collection(uri));
            // The new row id is appended to the URI, e.g. id 2 gives external/video/media/2; a
            // failed insert yields -1, which goes into the URI as is.
            Uri inserted = ContentUris.withAppendedId(uri, db.insert("files", null, row));
            // Notifies the collection URI so that cursors registered on it reload.
            getContext().getContentResolver().notifyChange(uri, null);
            return inserted;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Update and delete ignore the URI, act on the whole table by the selection alone and
            // send no change notification.
            return db.update("files", values, selection, args);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete("files", selection, args);
        }

        @Override
        public String getType(Uri uri) {
            // No MIME type is reported for any URI.
            return null;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Collects visible texts from every window root, including popups that sit outside the
     * activity's own view tree.
     */
    private List<String> popupTexts() {
        WindowManagerImpl windows = (WindowManagerImpl) app.getSystemService(Context.WINDOW_SERVICE);
        List<String> texts = new ArrayList<>();
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            texts.addAll(AppDriver.visibleTexts(view));
        }
        return texts;
    }

    /**
     * Runs the app in 500 ms steps, at most 60 times (30 seconds of app time), until the condition
     * holds; on a miss, the assert message names the top activity and its texts. It is
     * package-private so LocalVideoAccessTest can use it.
     */
    static void await(AppDriver driver, BooleanSupplier condition) {
        for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) {
            driver.run(Duration.ofMillis(500));
        }
        assertTrue("top: " + driver.top() + " " + AppDriver.visibleTexts(driver.top()), condition.getAsBoolean());
    }

    /**
     * Returns the grid of the first VideoShowFragment that has a view, or null while none is
     * created yet; callers wait that out.
     */
    static RecyclerView videoGrid(FragmentActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VideoShowFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    /** Saves a video as the user does: the file (a picture and a sound track) and its media-store row; returns its id. */
    private long saveVideo(File video, long modified) throws IOException {
        // The mkdirs result is ignored, since a folder that already exists is fine.
        video.getParentFile().mkdirs();
        // The file's bytes are the backend's sample video, read in full and written to the given
        // path.
        try (InputStream in = new URL(backend.getBaseUrl() + "media/show/102/video.mp4").openStream()) {
            Files.write(video.toPath(), in.readAllBytes());
        }
        DataSource source = DataSource.toDataSource(video.getAbsolutePath());
        // One AVC video track at 720x1280 and one mono AAC track at 44100 Hz, with 16 bytes of
        // sample data each, are registered for this path; the audio track is what gives the video
        // a sound.
        ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 720, 1280), new byte[16]);
        ShadowMediaExtractor.addTrack(source, MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1), new byte[16]);
        ContentValues row = new ContentValues();
        row.put(MediaStore.Video.Media.DATA, video.getAbsolutePath());
        row.put(MediaStore.Video.Media.DISPLAY_NAME, video.getName());
        row.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        row.put(MediaStore.Video.Media.SIZE, video.length());
        // The test relies on this value for order: a row with 2000 is listed before a row with
        // 1000.
        row.put(MediaStore.Video.Media.DATE_MODIFIED, modified);
        // The returned id is parsed from the URI the provider returns, and it later appears in the
        // extracted audio file's name.
        return ContentUris.parseId(app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row));
    }

    private AppDriver driver;

    /** Starts the app with the local-video tab first; returns the main screen. */
    static FragmentActivity openLocalTab(LocalBackend backend, AppDriver driver) {
        // Config is set before launch, and the local tab is listed first with defaultIndex 0, so
        // it is the page shown.
        backend.configure("appConfig.values.tabAbTestSwitch", new JsonPrimitive(false));
        backend.configure("ads.template", JsonParser.parseString("{\"bottomNavigationList\": {\"defaultIndex\": 0, \"list\": ["
                + "{\"name\": \"DIALER_SHOW_LOCAL\", \"title\": \"本地\"}, {\"name\": \"QFQ_MINE\", \"title\": \"我的\"}]}}"));
        driver.launch();
        driver.click(R.id.tv_positive);
        // Returns without waiting; callers wait for the grid themselves.
        return (FragmentActivity) driver.shown().get(0);
    }

    @Test
    public void aVideoOnTheDeviceBecomesTheCallerShow() throws IOException {
        // All runtime permissions, overlay drawing and notification access are granted before
        // launch, so the flow below has no request to answer.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.WRITE_SETTINGS);
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationListenService.class).flattenToString());

        // The provider must exist before saveVideo, because its insert goes to this provider.
        Robolectric.buildContentProvider(LegacyMediaStore.class).create(MediaStore.AUTHORITY);
        File video = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "海边.mp4");
        // Saved before the app starts, with modified 1000; videoId is the row id checked in the
        // audio file name at the end.
        long videoId = saveVideo(video, 1000);
        driver = new AppDriver();
        FragmentActivity main = openLocalTab(backend, driver);
        await(driver, () -> videoGrid(main) != null && videoGrid(main).getChildCount() == 1);
        // A video saved while the tab is open shows up too, first as the newest.
        saveVideo(new File(video.getParentFile(), "雪山.mp4"), 2000);
        await(driver, () -> videoGrid(main).getChildCount() == 2);

        // Newest first puts the second video at index 0, so index 1 is the first video saved, the
        // one whose paths are checked below.
        videoGrid(main).getChildAt(1).performClick();
        await(driver, () -> driver.top() instanceof VideoDetailActivity);
        RecyclerView pager = driver.top().findViewById(R.id.detail_recyclerview);
        // The pager item at position 1 is used, the same index as the grid item that was tapped.
        pager.findViewHolderForLayoutPosition(1).itemView.findViewById(R.id.tv_set_dialer).performClick();

        // Either popup text counts as the end of the set flow.
        await(driver, () -> popupTexts().contains("来电秀设置成功！") || popupTexts().contains("去提现"));
        MediaRecord record = MediaRecordStore.getLatest(app);
        assertEquals(video.getAbsolutePath(), record.getVideoLocalPath());
        // The audio file name joins the video's base name and its row id, e.g. row 1 gives
        // .../audio/海边-1.aac.
        assertTrue(record.getAudioLocalPath(), record.getAudioLocalPath().endsWith("/audio/海边-" + videoId + ".aac"));
        // The default ringtone URI must point at a media row whose _data is that same audio file.
        Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE);
        try (Cursor cursor = app.getContentResolver().query(ringtone, new String[]{"_data"}, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(record.getAudioLocalPath(), cursor.getString(0));
        }
    }
}
