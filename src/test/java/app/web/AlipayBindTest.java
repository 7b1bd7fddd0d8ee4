package app.web;

import static org.junit.Assert.assertEquals;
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
import app.dialer.launcher.RedpacketWebActivity;
import app.webview2.JsBridge2;
import backend.LocalBackend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Alipay binding started from the withdraw page (QFQ_SYSTEM.bindAuthPlatform): the bind dialog, the
 * server's RSA sign, the Alipay stand-in's answer and the account bound at the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayBindTest {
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
    public void bindingAlipayFromThePageRecordsTheAccountAndTellsThePage() throws Exception {
        AppDriver driver = new AppDriver();
        RedpacketWebActivity page = RedpacketPageTest.openWithdrawPage(driver, backend);
        JsBridge2 system = (JsBridge2) shadowOf(page.getWebView()).getJavascriptInterface("QFQ_SYSTEM");
        system.bindAuthPlatform("alipay");
        driver.run(Duration.ofSeconds(1));
        // The bind dialog is made again by a rotation; the page still hears the result.
        driver.recreateTop();
        RedpacketPageTest.confirmBindDialog(driver);

        assertTrue(driver.await(() -> backend.getAlipayUserId(AdHelper.getMemberId()) != null, Duration.ofSeconds(20)));
        driver.run(Duration.ofSeconds(1));
        assertEquals("javascript:afterBindAuthPlatform(\"1\",\"支付宝绑定成功\")", RedpacketPageTest.lastScript(page));
    }
}
