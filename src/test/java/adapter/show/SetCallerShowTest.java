package adapter.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.media.MediaFormat;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManagerImpl;

import androidx.recyclerview.widget.RecyclerView;

import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.dialer.AppDriver;
import app.dialer.service.NotificationListenService;
import app.entity.MediaRecord;
import backend.LocalBackend;
import cn.app.dialer.R;
import records.MediaRecordStore;
import sdkstub.AdScreenActivity;

/**
 * The detail page's "set" button sets the open show as caller show and ringtone for all callers:
 * after the reward ad the video is downloaded, its record saved, its AAC audio extracted and made
 * the default ringtone, and the result popup tells of the success.
 */
@RunWith(RobolectricTestRunner.class)
public class SetCallerShowTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = AppDriver.startBackend();
        // The device keeps its media store by file path (legacy storage), as the app's ringtone
        // setter expects; Robolectric's stand-in media store follows scoped storage and refuses
        // a row given by path ("_data").
        System.setProperty("robolectric.installFakeMediaProvider", "false");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("robolectric.installFakeMediaProvider");
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /** The user has granted what the app asks for, so the permission screens pass through. */
    private void grantEverything() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.WRITE_SETTINGS);
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationListenService.class).flattenToString());
    }

    private List<String> popupTexts() {
        WindowManagerImpl windows = (WindowManagerImpl) app.getSystemService(Context.WINDOW_SERVICE);
        List<String> texts = new ArrayList<>();
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            texts.addAll(AppDriver.visibleTexts(view));
        }
        return texts;
    }

    @Test
    public void theSetButtonMakesTheShowCallerShowAndRingtone() throws IOException {
        grantEverything();
        // The device's media extractor sees the show's video (id 101) with a picture and a sound track.
        DataSource video = DataSource.toDataSource(backend.getBaseUrl() + "media/show/101/video.mp4");
        MediaFormat audio = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1);
        ShadowMediaExtractor.addTrack(video, MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 720, 1280), new byte[16]);
        ShadowMediaExtractor.addTrack(video, audio, new byte[16]);

        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));

        ShowScreens screens = new ShowScreens().openMainScreen();
        screens.await(() -> screens.shownActivity(ShowDetailGuideActivity.class) != null);
        // The first-time guide is skipped and the page's own "set" button pressed (the newcomer
        // reward screen may have opened over the pager meanwhile).
        screens.shownActivity(ShowDetailGuideActivity.class).findViewById(R.id.tv_skip).performClick();
        screens.driver.run(Duration.ofSeconds(1));
        RecyclerView pager = screens.shownActivity(VideoDetailActivity.class).findViewById(R.id.detail_recyclerview);
        pager.findViewHolderForLayoutPosition(0).itemView.findViewById(R.id.setPRingBtn).performClick();

        // After the reward ad: the success popup, plain or (with the withdraw module) with its offer.
        screens.await(() -> popupTexts().contains("来电秀设置成功！") || popupTexts().contains("去提现"));
        MediaRecord record = MediaRecordStore.getLatest(app);
        assertTrue(record.getVideoLocalPath().endsWith("/video/星空下的来电-101.mp4"));
        // The audio file holds the video's sound track alone.
        assertTrue(record.getAudioLocalPath().endsWith("/audio/星空下的来电-101.aac"));
        List<Track> tracks = MovieCreator.build(record.getAudioLocalPath()).getTracks();
        assertEquals(1, tracks.size());
        assertEquals("soun", tracks.get(0).getHandler());
        Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE);
        assertTrue(ringtone.toString().startsWith(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/"));
        assertFalse(popupTexts().contains("没有权限、网络差\n会导致设置失败！"));
        // The reward ad played first (an ad network's screen).
        assertTrue(screens.driver.shown().stream().anyMatch(a -> a instanceof AdScreenActivity
                || a.getClass().getName().startsWith("com.bytedance.sdk.openadsdk.")));
    }
}
