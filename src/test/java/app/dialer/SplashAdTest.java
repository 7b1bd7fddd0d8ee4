/*
 * Follows one app start from the consent screen into the splash. It waits until the backend has
 * seen a login, polls for the ad text and checks that the backend received the ad-show record. It
 * then lets five seconds pass and checks that the splash is gone and the main screen is up. The
 * class-wide backend is started once before the test and stopped once after it.
 */
package app.dialer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;

import app.dialer.main.MainTabActivity;
import app.dialer.ui.splash.SplashActivity;
import backend.LocalBackend;
import cn.app.dialer.R;

/** From the app's start the splash shows its ad (the stand-in's placeholder) and then hands over to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void theSplashShowsItsAdThenHandsOverToTheMainScreen() {
        AppDriver driver = new AppDriver();
        driver.launch();
        driver.click(R.id.tv_positive);
        // The ad config and the SDK init come before the login, which the backend sees.
        assertTrue(driver.await(() -> !backend.getUserIds().isEmpty(), Duration.ofSeconds(20)));
        Activity splash = driver.top();
        assertTrue(splash instanceof SplashActivity);
        // Polls in 100 ms steps, at most 30 times (about 3 seconds of app time), and stops as soon
        // as the text appears; the assert after the loop reports a miss.
        for (int i = 0; i < 30 && !AppDriver.visibleTexts(splash).contains("Ad"); i++) {
            driver.run(Duration.ofMillis(100));
        }
        assertTrue("the splash shows its ad", AppDriver.visibleTexts(splash).contains("Ad"));
        assertFalse(splash.isFinishing());
        // Records are matched by their string form, so both names must appear in the same record.
        assertTrue("the show is reported", driver.await(() -> backend.getRecords().stream().anyMatch(r ->
                r.toString().contains("QFQSplashAd") && r.toString().contains("onAdShow")), Duration.ofSeconds(10)));

        // Five more seconds lets the splash hand over; the splash may be finishing or already
        // destroyed, and either state passes.
        driver.run(Duration.ofSeconds(5));
        assertTrue(splash.isFinishing() || splash.isDestroyed());
        Activity main = driver.shown().get(0);
        assertTrue(main instanceof MainTabActivity);
        assertFalse(main.isFinishing());
        // Since a MainTabActivity is never a SplashActivity, this only requires that the splash is
        // no longer on top; another screen may have opened over the main one.
        assertTrue(driver.top() instanceof MainTabActivity || !(driver.top() instanceof SplashActivity));
    }
}
