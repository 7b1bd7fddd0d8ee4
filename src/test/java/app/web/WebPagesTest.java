package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.dialer.AppDriver;
import app.jsbridge.JsBridge;
import app.jsbridge.WebAppBridge;
import backend.LocalBackend;
import cn.app.dialer.R;
import com.sdk.core.module.popup.WebPageActivity;
import plib.core.common_main.ui.setting.UserSettingActivity;
import velnezo.nsq2.lcgyylsvq5.estssysv2.popup.PopWindowActivity;

/**
 * The in-app web page opened from a settings row, served by the backend, and its bridges QFQ and
 * QFQ2019 called as the page calls them.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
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
    public void aSettingsRowOpensItsPageAndThePagesBridgesAnswer() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launch();
        driver.click(R.id.tv_positive);
        assertTrue(driver.await(() -> !backend.getUserIds().isEmpty(), Duration.ofSeconds(20)));
        driver.run(Duration.ofSeconds(6));
        Activity main = driver.shown().get(0);
        main.startActivity(new Intent(main, UserSettingActivity.class));
        driver.run(Duration.ofSeconds(1));
        tap(driver.top(), "隐私政策");
        driver.run(Duration.ofSeconds(1));

        WebPageActivity page = (WebPageActivity) driver.top();
        WebView webView = page.getWebView();
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(backend.getBaseUrl() + "page/help/privacy_protocol?"));
        String html = fetch(url);
        assertTrue(html, html.contains("隐私政策") && html.contains("QFQ2019.exit()"));

        // QFQ2019: copyText puts the text on the clipboard.
        WebAppBridge qfq2019 = (WebAppBridge) shadowOf(webView).getJavascriptInterface("QFQ2019");
        qfq2019.copyText("kefu100001");
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("kefu100001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // QFQ2019: share goes to WeChat, whose answer reaches the page's callback.
        qfq2019.share("wechat", backend.getBaseUrl() + "page/help/about", "onShared", "{\"code\":\"share\"}");
        driver.run(Duration.ofSeconds(1));
        assertEquals("javascript:onShared(1)", shadowOf(webView).getLastLoadedUrl());

        // QFQ: the page's config and ready call; a reward video ends with QFQ.onVideoAdClose.
        JsBridge qfq = (JsBridge) shadowOf(webView).getJavascriptInterface("QFQ");
        assertEquals(1, qfq.getAdTurn());
        qfq.showVideoAdWithType(4, "withdraw_reward", "{}");
        driver.run(Duration.ofSeconds(8));
        assertTrue(shadowOf(webView).getLastLoadedUrl(), shadowOf(webView).getLastLoadedUrl().startsWith("javascript:QFQ.onVideoAdClose("));

        // QFQ: the reward popup that the page opens under a key closes when the page asks with that key.
        qfq.openDialogWithType(0, "{\"title\":\"获得奖励\",\"adCode\":\"checkin_multiple_feed\",\"rewardCount\":\"50\"}", "page_reward");
        driver.run(Duration.ofSeconds(2));
        Activity pop = driver.top();
        assertTrue(String.valueOf(pop), pop instanceof PopWindowActivity && AppDriver.visibleTexts(pop).contains("获得奖励"));
        qfq.closeDialog("page_reward");
        driver.run(Duration.ofSeconds(1));
        assertTrue(pop.isFinishing() || pop.isDestroyed());

        // QFQ2019: an inner link opens the in-app web page on that url, with the title it gives.
        qfq2019.openInnerUrl(backend.getBaseUrl() + "page/help/about", "关于我们", null);
        driver.run(Duration.ofSeconds(1));
        WebPageActivity inner = (WebPageActivity) driver.top();
        String innerUrl = shadowOf(inner.getWebView()).getLastLoadedUrl();
        assertTrue(innerUrl, inner != page && innerUrl.startsWith(backend.getBaseUrl() + "page/help/about"));
        assertTrue(AppDriver.visibleTexts(inner).toString(), AppDriver.visibleTexts(inner).contains("关于我们"));
        inner.finish();
        driver.run(Duration.ofMillis(500));

        // QFQ2019: exit closes the page.
        qfq2019.exit();
        driver.run(Duration.ofMillis(500));
        assertTrue(page.isFinishing() || page.isDestroyed());
    }

    static String fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Taps the row (or button) that shows the text. */
    static void tap(Activity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no " + text + " on " + activity);
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
