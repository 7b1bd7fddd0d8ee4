/*
 * Checks the per-contact branch of the ring-setting popup. The app opens a pick screen, receives a
 * contact's data URI, reads the number through the contacts provider registered here, and stores
 * the show under that number rather than for all callers. The test then answers the default-dialer
 * prompt and expects the detail page to be destroyed. Backend and media-provider setup mirror
 * SetCallerShowTest.
 */
package adapter.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.ContactsContract;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;

import app.dialer.AppDriver;
import app.entity.MediaRecord;
import backend.LocalBackend;
import cn.app.dialer.R;
import records.MediaRecordStore;

/**
 * The ring-setting popup's "for one contact" sets the show for the contact picked in the contacts
 * app: the record is kept for that number, the ringtone set, the result popup shown, and after the
 * default-dialer prompt the detail page closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SetShowForContactTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = AppDriver.startBackend();
        // The media store by file path (legacy storage), as in SetCallerShowTest.
        System.setProperty("robolectric.installFakeMediaProvider", "false");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("robolectric.installFakeMediaProvider");
    }

    /** The device's contacts: every picked contact has this number. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Answers every query with one row, whatever the URI or selection: the phone number
            // column gets "138 0013-8000" and every other requested column gets "7". A projection
            // of an id column and the number column gives the row "7", "138 0013-8000". The row is
            // sized from the projection, so queries must name their columns.
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < row.length; i++) {
                row[i] = ContactsContract.CommonDataKinds.Phone.NUMBER.equals(projection[i]) ? "138 0013-8000" : "7";
            }
            cursor.addRow(row);
            return cursor;
        }

        /**
         * The remaining methods answer with null or zero and change nothing.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theShowSetForOnePickedContactIsKeptForThatNumber() {
        ShowScreens.videoHasSound(backend.getBaseUrl() + "media/show/101/video.mp4");
        // Registers the provider under the contacts authority so the app's number lookup reaches
        // it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);

        ShowScreens screens = new ShowScreens();
        screens.grantEverything();
        screens.openMainScreen().pressSetOnDetailPage();
        screens.clickInPopup(R.id.ringForTaBtn);
        // The contacts app opens to pick a phone number; the user picks a contact.
        List<Intent> opened = screens.driver.systemScreens();
        // The pick intent is the newest system screen the app asked for.
        Intent pick = opened.get(opened.size() - 1);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        VideoDetailActivity detail = screens.shownActivity(VideoDetailActivity.class);
        // Hands the detail page the pick result as if the user chose the contact, with a data URI
        // ending in the id "7".
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, "7")));

        screens.await(() -> screens.popupTexts().contains("来电秀设置成功！") || screens.popupTexts().contains("去提现"));
        // The record is found when queried with "13800138000", the digits of "138 0013-8000"
        // without the spaces and dash.
        List<MediaRecord> records = MediaRecordStore.queryRecords(app, "13800138000");
        assertEquals(1, records.size());
        assertTrue(records.get(0).getVideoLocalPath().endsWith("/video/星空下的来电-101.mp4"));
        // The latest record carries no video path, which tells this per-contact setting apart from
        // the all-callers one checked in SetCallerShowTest.
        assertNull(MediaRecordStore.getLatest(app).getVideoLocalPath());
        // Only checks that some ringtone is set, not where it points.
        assertTrue(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE) != null);

        // The default-dialer prompt follows; after its answer the detail page closes (asking the
        // main screen for its RINGTONE tab).
        screens.clickInPopup(R.id.btn02);
        // The page must already be destroyed right after the prompt's answer.
        assertTrue(detail.isDestroyed());
    }
}
