package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;

import app.dialer.main.MainTabActivity;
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
    public void agreeLeadsThroughTheSplashToTheMainScreenAndIsNotAskedAgain() {
        AppDriver driver = new AppDriver();
        assertTrue(driver.launch() instanceof PrivacyActivity);

        driver.click(R.id.tv_positive);
        assertTrue(driver.run(Duration.ofSeconds(10)) instanceof MainTabActivity);
        assertTrue(driver.shown().stream().anyMatch(a -> a instanceof app.dialer.ui.splash.SplashActivity));

        AppDriver again = new AppDriver();
        again.launch();
        again.run(Duration.ofSeconds(10));
        assertFalse(again.shown().stream().anyMatch(a -> a instanceof PrivacyActivity));
        assertTrue(again.top() instanceof MainTabActivity);
    }

    @Test
    public void refuseShowsTheSecondScreenAndItsExitClosesTheApp() {
        AppDriver driver = new AppDriver();
        driver.launch();

        driver.click(R.id.tv_negative);
        assertEquals(View.VISIBLE, driver.top().findViewById(R.id.ll_content_2).getVisibility());

        driver.click(R.id.tv_exit_app);
        driver.run(Duration.ofSeconds(2));
        assertNull(driver.top());
    }
}
