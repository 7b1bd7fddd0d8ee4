/*
 * Drives the app from its start to the check-in page and claims the red-packet check-in through
 * its reward video. It then checks the coins twice: first in the result dialog, then on the Mine
 * tab once the main screen is back on top. One local backend is started for the whole class and
 * answers every request the app makes. The steps must run in order, since the video is given eight
 * seconds before the result dialog is read.
 */
package app.usercenter;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.IOException;
import java.time.Duration;

import app.dialer.AppDriver;
import app.dialer.main.MainTabActivity;
import backend.LocalBackend;
import cn.app.dialer.R;
import reward.resultdialog.RewardResultDialog;

/**
 * The check-in screen's red-packet check-in: after the reward video the server counts the day's
 * coins (check-in type 1), shown on the Mine tab.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketCheckinTest {
    /**
     * Shared by every test in the class; it is started once before the first test and stopped
     * after the last.
     */
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void framesFollowTheClock() {
        // The check-in buttons pulse forever: frames come only as the simulated time moves on.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void theRedPacketCheckinCountsTheDaysCoinsAfterTheVideo() {
        AppDriver driver = new AppDriver();
        MainTabActivity main = MineTabTest.startApp(driver);
        // Started from the main activity so the check-in page lands on top of it, and given a
        // second before the top activity is read.
        CheckinActivity.start(main, 70);
        driver.run(Duration.ofSeconds(1));
        Activity checkin = driver.top();
        assertTrue(checkin instanceof CheckinActivity);
        // Today is the cycle's first day, the one to claim.
        assertTrue(AppDriver.visibleTexts(checkin).toString(), AppDriver.visibleTexts(checkin).contains("可领1次"));

        driver.click(R.id.btn_red_packet);
        driver.run(Duration.ofSeconds(1));
        // The tap must open the reward video before any coins are counted; on failure the message
        // lists every activity shown.
        assertTrue(String.valueOf(driver.shown()), driver.shown().stream().anyMatch(a -> a instanceof RewardVideoActivity));
        driver.run(Duration.ofSeconds(8));
        // After the video the server counts the day's coins (100), not the plain check-in's 50.
        Activity result = driver.top();
        assertTrue(String.valueOf(result), result instanceof RewardResultDialog);
        assertTrue(AppDriver.visibleTexts(result).toString(), AppDriver.visibleTexts(result).contains("+100金币"));
        // Every screen but the main one is finished, so only the main screen is left when its Mine
        // tab is opened.
        for (Activity shown : driver.shown()) {
            if (shown != main) {
                shown.finish();
            }
        }
        driver.run(Duration.ofSeconds(1));
        UserCenterFragment mine = MineTabTest.openMineTab(driver, main);
        // The check is a contains on the list of visible texts, so it passes only if some text
        // equals "100" exactly.
        assertTrue(AppDriver.visibleTexts(mine.getView()).contains("100"));
    }
}
