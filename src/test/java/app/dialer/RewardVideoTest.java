/*
 * Reconfigures the np_reward position, then plays two reward videos through play. The
 * checkin_multiple_reward video's screen must be the first channel's SDK activity, named by its
 * exact class name. The np_reward video's screen must be AdScreenActivity itself. play checks four
 * things for each: the ad screen and its text, no reward before playback, the screen destroyed
 * after 6 s, and exactly one successful result.
 */
package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ads.loader.AdLoaderHelper;
import backend.LocalBackend;
import cn.app.dialer.R;
import sdkstub.AdScreenActivity;

/**
 * A reward video requested the way a screen requests it (AdLoaderHelper.loadRewardedVideoByCode)
 * plays the network's ad screen and ends in the screen's reward callback; when the first channel
 * fails (a code id the CSJ SDK refuses) the request falls back to the backup (TopOn) channel.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {
    /**
     * Shared by the class's test; its position config is changed once before any launch.
     */
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        // configure runs after the start and before any test launches the app, so the app sees the
        // changed np_reward entry when it loads positions.
        backend = AppDriver.startBackend();
        // np_reward carries a CSJ code id of another app: the CSJ SDK refuses it.
        backend.configure("ads.positions", JsonParser.parseString(
                "[{\"code\": \"np_reward\", \"type\": 4, \"csj\": \"9000001004\"}]"));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void aRewardVideoEndsInTheRewardCallbackAndAFailingChannelFallsBackToTheBackup() {
        AppDriver driver = new AppDriver();
        driver.launch();
        driver.click(R.id.tv_positive);
        assertTrue(driver.await(() -> !backend.getUserIds().isEmpty(), Duration.ofSeconds(20)));
        driver.run(Duration.ofSeconds(6));
        Activity main = driver.shown().get(0);

        Activity csj = play(driver, main, "checkin_multiple_reward");
        // Compared by exact class name. play has already checked that this screen is an
        // AdScreenActivity.
        assertEquals("com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity", csj.getClass().getName());

        Activity backup = play(driver, main, "np_reward");
        // An exact class match: the np_reward request must end on AdScreenActivity itself, not on
        // the first channel's screen.
        assertEquals(AdScreenActivity.class, backup.getClass());
    }

    /** Requests the reward video, checks its ad screen and that the reward comes once it has played. */
    private static Activity play(AppDriver driver, Activity main, String code) {
        // Only the success flag of each callback is kept; the data argument is ignored.
        List<Boolean> results = new ArrayList<>();
        AdLoaderHelper.loadRewardedVideoByCode(main, code, (success, data) -> results.add(success));
        driver.run(Duration.ofSeconds(1));
        // After 1 s the top activity must be the ad screen showing "Ad", and no reward may have
        // come yet.
        Activity ad = driver.top();
        assertTrue(ad instanceof AdScreenActivity);
        assertTrue(AppDriver.visibleTexts(ad).contains("Ad"));
        assertTrue("no reward before the video has played", results.isEmpty());

        // Six seconds must cover the whole video and the screen's close.
        driver.run(Duration.ofSeconds(6));
        assertTrue(ad.isDestroyed());
        // Exactly one true result: the reward callback fired once and reported success.
        assertEquals(List.of(true), results);
        // Once the ad closes, no ad screen may remain on top.
        assertFalse(driver.top() instanceof AdScreenActivity);
        // Returned so the caller can check the concrete screen class for each channel.
        return ad;
    }
}
