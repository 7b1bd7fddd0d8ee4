/*
 * Binds WeChat from the withdraw page. The page's system bridge receives the bind request as JSON
 * naming the callback, and the app's bind dialog is confirmed. The test then waits until the
 * backend records a WeChat open id for the current member. The page must receive the named
 * callback with 1 as its last script. The backend's config carries the WeChat app id before any
 * test launches the app.
 */
package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;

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
 * WeChat binding started from the withdraw page (QFQ_SYSTEM.bindWechatV2): the bind dialog, the WeChat
 * stand-in's answer through the app's WXEntryActivity, the profile bound at the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatBindTest {
    /**
     * Shared by every test in the class; it is started once before the first test and stopped
     * after the last.
     */
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = AppDriver.startBackend();
        // The server's config names the app's WeChat app id.
        backend.configure("ads.template", JsonParser.parseString("{\"weChatAppID\": \"wx5f1c2a0e9d3b7a61\"}"));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void bindingWeChatFromThePageRecordsTheOpenIdAndTellsThePage() throws Exception {
        AppDriver driver = new AppDriver();
        RedpacketWebActivity page = RedpacketPageTest.openWithdrawPage(driver, backend);
        JsBridge2 system = (JsBridge2) shadowOf(page.getWebView()).getJavascriptInterface("QFQ_SYSTEM");
        // funName names the page function the result is sent to, and the final check expects
        // bindWechatResult to be called.
        system.bindWechatV2("{\"platform\":\"wechat\",\"funName\":\"bindWechatResult\"}");
        driver.run(Duration.ofSeconds(1));
        RedpacketPageTest.confirmBindDialog(driver);

        // Polls for up to 20 seconds for the open id, keyed by the member id the app holds.
        assertTrue(driver.await(() -> backend.getWechatOpenId(AdHelper.getMemberId()) != null, Duration.ofSeconds(20)));
        driver.run(Duration.ofSeconds(1));
        // The result reaches the page as a bare number, unlike the quoted status the Alipay
        // callback uses.
        assertEquals("javascript:bindWechatResult(1)", RedpacketPageTest.lastScript(page));
    }
}
