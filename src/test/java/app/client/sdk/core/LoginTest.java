/*
 * Checks that accepting the consent dialog logs the app in against the local backend. Exactly one
 * user id must be issued, the ad helper's member id must equal it, and the login manager must
 * report itself initialized. Ten seconds of app time cover the network round trips and timers of
 * startup.
 */
package app.client.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;

import app.ads2.AdHelper;
import app.dialer.AppDriver;
import backend.LocalBackend;
import cn.app.dialer.R;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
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
    public void loginAfterConsentGivesTheAppTheUserIdTheServerAssigned() {
        AppDriver driver = new AppDriver();
        driver.launch();
        driver.click(R.id.tv_positive);
        driver.run(Duration.ofSeconds(10));

        // Exactly one id means a single registration reached the backend.
        assertEquals(1, backend.getUserIds().size());
        assertEquals(backend.getUserIds().get(0), AdHelper.getMemberId());
        assertEquals(Boolean.TRUE, LoginManager.getInstance().isInitialized());
    }
}
