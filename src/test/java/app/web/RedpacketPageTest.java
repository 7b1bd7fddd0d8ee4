package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import app.battery.BatteryMonitor;
import app.dialer.AppDriver;
import app.dialer.launcher.RedpacketWebActivity;
import app.home.HomeActivity;
import app.system.DeviceManager;
import app.webview2.JsBridge2;
import backend.LocalBackend;
import bridge.AdEventCallback;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;
import cn.app.dialer.R;

/**
 * The red-packet H5 page (RedpacketWebActivity) opened by its tab action, with its bridges
 * QFQ_SYSTEM and DRQFQ called as the page calls them.
 */
@RunWith(RobolectricTestRunner.class)
public class RedpacketPageTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Starts the app, agrees, and opens the withdraw page the way its tab action does. */
    static RedpacketWebActivity openWithdrawPage(AppDriver driver, LocalBackend backend) throws Exception {
        driver.launch();
        driver.click(R.id.tv_positive);
        assertTrue(driver.await(() -> !backend.getUserIds().isEmpty(), Duration.ofSeconds(20)));
        driver.run(Duration.ofSeconds(6));
        ((HomeActivity) driver.shown().get(0)).openSpecialPage("qfq_video_withdraw");
        driver.run(Duration.ofSeconds(1));
        RedpacketWebActivity page = (RedpacketWebActivity) driver.top();
        String url = shadowOf(page.getWebView()).getLastLoadedUrl();
        assertEquals(backend.getBaseUrl() + "luckybrush/account/withdraw", url);
        assertTrue(WebPagesTest.fetch(url).contains("QFQ_SYSTEM.bindWechatV2("));
        return page;
    }

    static String lastScript(RedpacketWebActivity page) {
        return shadowOf(page.getWebView()).getLastLoadedUrl();
    }

    @Test
    public void theSystemBridgeGivesDeviceAndBatteryInfoAndTheRedPacketBridgePlaysAVideo() throws Exception {
        AppDriver driver = new AppDriver();
        // The device's battery state, which the system keeps as a sticky broadcast.
        driver.app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 300).putExtra(BatteryManager.EXTRA_VOLTAGE, 4000));
        RedpacketWebActivity page = openWithdrawPage(driver, backend);
        WebView webView = page.getWebView();
        JsBridge2 system = (JsBridge2) shadowOf(webView).getJavascriptInterface("QFQ_SYSTEM");
        assertEquals(Build.MODEL, new JSONObject(system.getDeviceInfo()).getString("model"));
        system.getBatteryInfo("onBattery");
        driver.run(Duration.ofSeconds(1));
        assertTrue(lastScript(page), lastScript(page).startsWith("javascript:onBattery("));
        assertTrue(lastScript(page), lastScript(page).contains(",80.000000,"));
        // Asking again keeps the page's one battery listener.
        List<?> listeners = ((BatteryMonitor) ReflectionHelpers.getField(DeviceManager.getInstance(), "listenerRegistry")).listeners;
        int listening = listeners.size();
        system.getBatteryInfo("onBattery");
        driver.run(Duration.ofSeconds(1));
        assertEquals(listening, listeners.size());

        AdEventCallback redpacket = (AdEventCallback) shadowOf(webView).getJavascriptInterface("DRQFQ");
        redpacket.showVideoAd("redpacket_reward", "r1");
        driver.run(Duration.ofSeconds(8));
        assertEquals("javascript:QFQ.onVideoAdClose(\"r1\",true)", lastScript(page));

        // Once the page keeps the back press, it gets the back key only; a volume key is not taken.
        system.registerOnBackPressedListen();
        driver.run(Duration.ofSeconds(1));
        assertFalse(page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        driver.run(Duration.ofSeconds(1));
        assertEquals("javascript:QFQ.onVideoAdClose(\"r1\",true)", lastScript(page));
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        driver.run(Duration.ofSeconds(1));
        assertEquals("javascript:onBack()", lastScript(page));

        redpacket.openSpeedupRoundRedpacket();
        driver.run(Duration.ofSeconds(1));
        assertTrue(String.valueOf(driver.top()), driver.top() instanceof RoundRedpacketRewardDialog);
    }

    /** The bind dialog the app shows first: agree to the terms and confirm. */
    static void confirmBindDialog(AppDriver driver) {
        Activity dialog = driver.top();
        CheckBox agree = dialog.findViewById(R.id.cbx_privacy);
        if (agree != null && agree.getVisibility() == View.VISIBLE) {
            agree.setChecked(true);
        }
        driver.click(R.id.btn_positive);
        driver.run(Duration.ofSeconds(3));
    }
}
