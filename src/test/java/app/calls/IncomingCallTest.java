/*
 * Simulates incoming calls the way a device delivers them. The call-screening service is handed
 * the call details, then the shadow telephony manager's call state changes and the main looper
 * runs so the app's listener sees it. A fake contacts provider maps one number to a name, and a
 * media-info hook records every source the app plays, so the test can tell which saved video the
 * overlay plays. Before each test the permissions are granted, the provider registered and the app
 * launched past consent with its services started. The caller-show overlay is found among the
 * views added to the window manager.
 */
package app.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telecom.Call;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManagerImpl;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CallDetailsBuilder;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.callend.CallEndActivity;
import app.dialer.AppDriver;
import app.dialer.service.CallScreenService;
import app.entity.MediaRecord;
import backend.LocalBackend;
import cn.app.dialer.R;
import records.MediaRecordStore;

/**
 * An incoming call as a device reports it: the screening service hears the number, the telephony
 * service reports RINGING, OFFHOOK and IDLE to the callback the app registered.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** The phone's contacts: one contact with a spaced number. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
                // The number is stored with spaces while the call comes from 13800138000, so the
                // name showing on the overlay means the lookup ignores the spacing.
                cursor.addRow(new Object[]{7, "138 0013 8000", "王小明", 0L});
            }
            return cursor;
        }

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
    /**
     * Every data source given to the media player, in order; the last entry is the one playing
     * now.
     */
    private final List<DataSource> played = new ArrayList<>();
    private AppDriver driver;

    @Before
    public void startTheApp() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS,
                Manifest.permission.ANSWER_PHONE_CALLS);
        // Registered before launch so the app's contacts queries reach this provider.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        driver = new AppDriver();
        // Set after new AppDriver(), so it replaces the hook the constructor installs; every
        // source here reports 600000 ms, that is 600 seconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(600_000, 0);
        });
        driver.launch();
        driver.click(R.id.tv_positive);
        driver.run(Duration.ofSeconds(10));
        // Must follow launch, because it only starts the services the app has already asked for.
        driver.startServices();
    }

    private void callState(int state) {
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setCallState(state);
        // One second of looper time lets the listener react and any screen it opens come up.
        driver.run(Duration.ofSeconds(1));
    }

    private void incomingCall(String number) {
        Call.Details details = CallDetailsBuilder.newBuilder()
                .setCallDirection(Call.Details.DIRECTION_INCOMING)
                .setHandle(Uri.parse("tel:" + number))
                .build();
        // A new service instance is built for each call; the details carry the incoming direction
        // and the tel: handle the number comes from.
        Robolectric.buildService(CallScreenService.class).create().get().onScreenCall(details);
        callState(TelephonyManager.CALL_STATE_RINGING);
    }

    private View overlay() {
        WindowManagerImpl windows = (WindowManagerImpl) app.getSystemService(Context.WINDOW_SERVICE);
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            // The overlay is recognized by its get_call control, so other views in the window
            // manager are skipped.
            if (view.findViewById(R.id.get_call) != null) {
                return view;
            }
        }
        return null;
    }

    @Test
    public void ringingShowsTheContactsVideoOffhookHidesItIdleEndsOnTheCallEndScreen() {
        MediaRecord all = new MediaRecord();
        all.setVideoLocalPath("/videos/all.mp4");
        // The record saved with no number covers callers who have no record of their own; the
        // numbered record is inserted separately.
        MediaRecordStore.save(app, all);
        MediaRecord own = new MediaRecord();
        own.setPhoneNumber("13800138000");
        own.setVideoLocalPath("/videos/wang.mp4");
        MediaRecordStore.insert(app, own);

        incomingCall("13800138000");
        View overlay = overlay();
        assertNotNull(overlay);
        assertEquals(List.of("王小明", "13800138000"), AppDriver.visibleTexts(overlay));
        // The last source is checked because earlier entries may come from media played before the
        // call.
        assertEquals(DataSource.toDataSource("/videos/wang.mp4"), played.get(played.size() - 1));

        callState(TelephonyManager.CALL_STATE_OFFHOOK);
        // OFFHOOK, the call answered, removes the overlay view.
        assertNull(overlay());

        callState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(driver.top() instanceof CallEndActivity);
        assertTrue(AppDriver.visibleTexts(driver.top()).contains("来电秀显示成功!"));
        // btn01 closes the call-end screen before the next call.
        driver.click(R.id.btn01);

        // The next call, from a number with no record of its own, shows the latest video.
        incomingCall("10086");
        overlay = overlay();
        assertNotNull(overlay);
        assertEquals(List.of("10086"), AppDriver.visibleTexts(overlay));
        assertEquals(DataSource.toDataSource("/videos/all.mp4"), played.get(played.size() - 1));
        callState(TelephonyManager.CALL_STATE_IDLE);
        driver.click(R.id.btn01);

        // A withheld number comes with no handle: the screening service lets it ring as well.
        Call.Details withheld = CallDetailsBuilder.newBuilder().setCallDirection(Call.Details.DIRECTION_INCOMING).build();
        Robolectric.buildService(CallScreenService.class).create().get().onScreenCall(withheld);
        callState(TelephonyManager.CALL_STATE_RINGING);
        assertNotNull(overlay());
    }
}
