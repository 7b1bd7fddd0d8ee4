/*
 * Drives the app end to end against the local backend. It checks that the detail page's set
 * button, with all permissions granted and the all-callers choice, leaves a saved record with
 * video and audio paths, an audio-only file and a default ringtone in the external audio store.
 * The backend starts once for the class and stops after it, and the media-provider property is set
 * before any test and cleared after all of them.
 */
package adapter.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;

import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;

import app.dialer.AppDriver;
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
        // Cleared so later test classes get Robolectric's usual media provider again.
        System.clearProperty("robolectric.installFakeMediaProvider");
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theSetButtonMakesTheShowCallerShowAndRingtone() throws IOException {
        // Gives the show's video a sound track for the media extractor, which the audio extraction
        // needs.
        ShowScreens.videoHasSound(backend.getBaseUrl() + "media/show/101/video.mp4");
        // The ringtone starts unset, so a ringtone found later was set by this flow.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));

        ShowScreens screens = new ShowScreens();
        // With everything granted, the permission screens pass and the warning text checked at the
        // end should not appear.
        screens.grantEverything();
        screens.openMainScreen().pressSetOnDetailPage();
        // The ring-setting popup: for all callers.
        screens.clickInPopup(R.id.ringDefaultBtn);

        // After the reward ad: the success popup, plain or (with the withdraw module) with its offer.
        screens.await(() -> screens.popupTexts().contains("来电秀设置成功！") || screens.popupTexts().contains("去提现"));
        MediaRecord record = MediaRecordStore.getLatest(app);
        assertTrue(record.getVideoLocalPath().endsWith("/video/星空下的来电-101.mp4"));
        // The audio file holds the video's sound track alone.
        assertTrue(record.getAudioLocalPath().endsWith("/audio/星空下的来电-101.aac"));
        // Parses the saved audio file and expects a single track whose handler is "soun", the
        // sound handler type, so no picture track was copied.
        List<Track> tracks = MovieCreator.build(record.getAudioLocalPath()).getTracks();
        assertEquals(1, tracks.size());
        assertEquals("soun", tracks.get(0).getHandler());
        Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE);
        // The ringtone URI must point under the external audio media table.
        assertTrue(ringtone.toString().startsWith(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/"));
        assertFalse(screens.popupTexts().contains("没有权限、网络差\n会导致设置失败！"));
        // The reward ad played first (an ad network's screen).
        assertTrue(screens.driver.shown().stream().anyMatch(a -> a instanceof AdScreenActivity
                || a.getClass().getName().startsWith("com.bytedance.sdk.openadsdk.")));
    }
}
