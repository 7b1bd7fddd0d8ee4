/*
 * Closes the account through the page's system bridge, then tries to sign in again from the
 * splash. Logout with "1" must land on the splash with the WeChat sign-in button shown. Tapping
 * that button after ticking the privacy box is refused with a toast, and the login manager stays
 * uninitialized. The backend still knows only the one user created at launch, so no new account is
 * made.
 */
package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

import app.client.sdk.core.LoginManager;
import app.dialer.AppDriver;
import app.dialer.launcher.RedpacketWebActivity;
import app.splash.SplashActivity;
import app.webview2.JsBridge2;
import backend.LocalBackend;
import cn.app.dialer.R;

/**
 * Closing the account from a page (QFQ_SYSTEM.logout("1")) in an app that signs in with WeChat:
 * the splash offers the WeChat sign-in, which the closed account no longer passes.
 */
@RunWith(RobolectricTestRunner.class)
public class CloseAccountTest {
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
    public void aClosedAccountIsNotSignedInAgain() throws Exception {
        AppDriver driver = new AppDriver();
        RedpacketWebActivity page = RedpacketPageTest.openWithdrawPage(driver, backend);
        // The app signs in with WeChat.
        LoginManager.getInstance().getSettings().setTrackingEnabled(true);

        JsBridge2 system = (JsBridge2) shadowOf(page.getWebView()).getJavascriptInterface("QFQ_SYSTEM");
        system.logout("1");
        driver.run(Duration.ofSeconds(2));
        // Two seconds let the logout finish and the splash come to the top.
        assertTrue(String.valueOf(driver.top()), driver.top() instanceof SplashActivity);
        // No WeChat sign-in is stored any more: the splash offers it.
        assertEquals(View.VISIBLE, driver.top().findViewById(R.id.btn_wx_login).getVisibility());

        driver.click(R.id.cb_privacy);
        driver.click(R.id.btn_wx_login);
        // The toast is read right after the tap, before any more time passes, and its text must
        // match exactly.
        assertEquals("该账户已注销", ShadowToast.getTextOfLatestToast());
        driver.run(Duration.ofSeconds(2));
        assertFalse(LoginManager.getInstance().isInitialized());
        // Still one user id: the refused sign-in created no second account at the backend.
        assertEquals(1, backend.getUserIds().size());
    }
}
