/*
 * Starts the app, agrees to the first dialog and waits for the backend to register the user. It
 * then opens the privacy page from settings and calls the page's QFQ2019 bridge to open a page ad.
 * The ad screen must show the ad text with its close button disabled. After five more seconds the
 * button must be enabled, and tapping it must finish the screen.
 */
package app.web;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;

import app.jsbridge.WebAppBridge;
import app.dialer.AppDriver;
import plib.core.common_main.ui.setting.UserSettingActivity;
import backend.LocalBackend;
import cn.app.dialer.R;
import velnezo.nsq2.lcgyylsvq5.estssysv2.popup.PageAdActivity;

/** A web page's openPageAd opens the red-packet page ad with the stand-in ad; close unlocks after the countdown. */
@RunWith(RobolectricTestRunner.class)
public class PageAdTest {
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
    public void aPageAdShowsItsAdAndClosesOnceTheCountdownEnds() {
        AppDriver driver = new AppDriver();
        driver.launch();
        driver.click(R.id.tv_positive);
        // Sign-in is done once the backend has any user id; six more seconds let the start-up
        // screens pass before the first shown activity is taken as the main one.
        assertTrue(driver.await(() -> !backend.getUserIds().isEmpty(), Duration.ofSeconds(20)));
        driver.run(Duration.ofSeconds(6));
        Activity main = driver.shown().get(0);
        // The settings page is started directly from the main activity, not through a tab.
        main.startActivity(new Intent(main, UserSettingActivity.class));
        driver.run(Duration.ofSeconds(1));
        WebPagesTest.tap(driver.top(), "隐私政策");
        driver.run(Duration.ofSeconds(1));
        com.sdk.core.module.popup.WebPageActivity page = (com.sdk.core.module.popup.WebPageActivity) driver.top();
        WebAppBridge qfq2019 = (WebAppBridge) shadowOf(page.getWebView()).getJavascriptInterface("QFQ2019");

        // The page passes its request as a JSON string naming the ad code.
        qfq2019.openPageAd("{\"code\":\"checkin_feed\"}");
        driver.run(Duration.ofSeconds(1));
        Activity ad = driver.top();
        assertTrue(String.valueOf(ad), ad instanceof PageAdActivity);
        assertTrue(AppDriver.visibleTexts(ad).toString(), AppDriver.visibleTexts(ad).contains("Ad"));
        // Right after opening, the close button is still disabled, which shows the countdown is
        // running.
        assertFalse(ad.findViewById(R.id.closeBtnRl).isEnabled());

        driver.run(Duration.ofSeconds(5));
        assertTrue(ad.findViewById(R.id.closeBtnRl).isEnabled());
        driver.click(R.id.closeBtnRl);
        driver.run(Duration.ofMillis(500));
        // Either state is accepted, since finish() may or may not have reached destroy within half
        // a second.
        assertTrue(ad.isFinishing() || ad.isDestroyed());
    }
}
