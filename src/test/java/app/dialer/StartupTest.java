/*
 * Checks a first start and a second start in the same process. The first launch opens the consent
 * screen, and agreeing leads through the splash to the main screen with its bottom tabs. Leaving
 * the app for more than 30 seconds then must not bring the splash back. After the first driver is
 * closed, a new driver's launch goes straight to the main screen, which shows that the agreement
 * was kept.
 */
package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;

import app.dialer.main.MainTabActivity;
import app.dialer.ui.splash.SplashActivity;
import app.privacy.splash.PrivacyActivity;
import backend.LocalBackend;
import cn.app.dialer.R;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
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
    public void agreeLeadsThroughTheSplashToTheMainScreenAndIsNotAskedAgain() throws InterruptedException {
        AppDriver driver = new AppDriver();
        // launch() returns the first activity, which must be the consent screen on this start.
        assertTrue(driver.launch() instanceof PrivacyActivity);

        driver.click(R.id.tv_positive);
        driver.run(Duration.ofSeconds(10));
        Activity main = driver.shown().get(0);
        assertTrue(main instanceof MainTabActivity);
        assertFalse(main.isFinishing());
        // The splash must have been shown and be finishing, not skipped.
        assertTrue(driver.shown().stream().anyMatch(a -> a instanceof SplashActivity && a.isFinishing()));
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottom_tab_view).getVisibility());

        // This first start had no agreement when it began, so a long stay in the background brings no splash back.
        int shown = driver.shown().size();
        // The count taken just above marks where activities opened after coming back begin in the
        // shown list, so only those are searched for a splash.
        driver.leaveApp();
        driver.run(Duration.ofSeconds(1));
        // A real wall-clock sleep of 31 seconds covers the long stay, which makes this test slow.
        Thread.sleep(31_000);
        driver.comeBack();
        assertFalse(driver.shown().subList(shown, driver.shown().size()).stream().anyMatch(a -> a instanceof SplashActivity));

        driver.close();
        AppDriver again = new AppDriver();
        again.launch();
        again.run(Duration.ofSeconds(10));
        // The second start must not ask for consent again.
        assertFalse(again.shown().stream().anyMatch(a -> a instanceof PrivacyActivity));
        assertTrue(again.shown().get(0) instanceof MainTabActivity);
        assertFalse(again.shown().get(0).isFinishing());
    }
}
