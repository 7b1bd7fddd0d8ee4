/*
 * Logs out through the page's system bridge with "0". It checks that the token, the ad service's
 * user info and the login manager are cleared at once, before any time passes. The app then falls
 * back to the splash, which signs in again on its own. The backend still holds a single user and
 * hands back the same token as before.
 */
package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;

import ads.AdSdk;
import app.ads3.PageLauncher;
import app.client.sdk.core.LoginManager;
import app.dialer.AppDriver;
import app.dialer.launcher.RedpacketWebActivity;
import app.splash.SplashActivity;
import app.webview2.JsBridge2;
import backend.LocalBackend;

/**
 * Logout as a page asks for it (QFQ_SYSTEM.logout): the session's user and token are gone and the
 * splash signs in afresh.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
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

    @Test
    public void logoutFromThePageClearsTheSessionAndTheSplashSignsInAgain() throws Exception {
        AppDriver driver = new AppDriver();
        RedpacketWebActivity page = RedpacketPageTest.openWithdrawPage(driver, backend);
        // The token from the first sign-in is kept, so it can be compared with the token after
        // signing in again.
        String token = PageLauncher.getToken();
        assertNotNull(token);

        JsBridge2 system = (JsBridge2) shadowOf(page.getWebView()).getJavascriptInterface("QFQ_SYSTEM");
        system.logout("0");
        // These checks run before driver.run, so the clearing must happen inside the bridge call
        // itself.
        assertNull(PageLauncher.getToken());
        assertNull(AdSdk.getAdService().getUserInfo());
        assertTrue(!LoginManager.getInstance().isInitialized());

        driver.run(Duration.ofMillis(500));
        assertTrue(String.valueOf(driver.top()), driver.top() instanceof SplashActivity);
        // Waits up to 20 seconds for the splash to finish its own sign-in, with no taps from the
        // test.
        assertTrue(driver.await(() -> LoginManager.getInstance().isInitialized(), Duration.ofSeconds(20)));
        // The device's own account again, with the server's token for it.
        assertEquals(1, backend.getUserIds().size());
        assertEquals(token, PageLauncher.getToken());
    }
}
