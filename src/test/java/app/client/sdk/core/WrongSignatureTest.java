/*
 * Checks that login fails cleanly when the app signs its requests with a secret the backend
 * refuses. The session token is replaced after launch but before consent. No user id may then be
 * issued, the member id must stay empty and the login manager uninitialized. The main tab screen
 * must still be showing and not finishing.
 */
package app.client.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;

import app.ads2.AdHelper;
import app.dialer.AppDriver;
import app.dialer.main.MainTabActivity;
import backend.LocalBackend;
import cn.app.dialer.R;

@RunWith(RobolectricTestRunner.class)
public class WrongSignatureTest {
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
    public void requestsSignedWithAnotherSecretAreRefusedAndLoginFails() {
        AppDriver driver = new AppDriver();
        driver.launch();
        // Set before the consent click so the login that follows uses it.
        LoginManager.getInstance().getSettings().setSessionToken("not-the-app-secret");
        driver.click(R.id.tv_positive);
        driver.run(Duration.ofSeconds(10));

        assertTrue(backend.getUserIds().isEmpty());
        assertEquals("", AdHelper.getMemberId());
        assertFalse(LoginManager.getInstance().isInitialized());
        // The app stays on its first screen despite the failed login.
        assertTrue(driver.shown().get(0) instanceof MainTabActivity);
        assertFalse(driver.shown().get(0).isFinishing());
    }
}
