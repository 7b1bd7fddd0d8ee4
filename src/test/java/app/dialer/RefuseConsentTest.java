package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;

import app.privacy.splash.PrivacyActivity;
import backend.LocalBackend;
import cn.app.dialer.R;

@RunWith(RobolectricTestRunner.class)
public class RefuseConsentTest {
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
    public void refuseShowsTheSecondScreenAndItsExitClosesTheApp() {
        AppDriver driver = new AppDriver();
        driver.launch();

        driver.click(R.id.tv_negative);
        assertEquals(View.VISIBLE, driver.top().findViewById(R.id.ll_content_2).getVisibility());

        driver.click(R.id.tv_exit_app);
        driver.run(Duration.ofSeconds(2));
        assertEquals(null, driver.top());
        assertFalse(PrivacyActivity.isPrivacyAccepted(driver.app));
    }
}
