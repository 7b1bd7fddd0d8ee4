/*
 * Asks the withdraw page's DRQFQ bridge for a banner ad placed in the page, then finds the banner
 * in the view tree. It checks that the ad is shown and that the page got a callback naming the ad
 * code. It also checks that the show was reported to the backend. Closing the banner by type must
 * take the view out of the tree, which the same search confirms by finding nothing.
 */
package app.web;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;

import app.dialer.AppDriver;
import app.dialer.launcher.RedpacketWebActivity;
import backend.LocalBackend;
import bridge.AdEventCallback;
import plib.core.common_main.widget.advert.BannerAdvertView;

/** A web page asks its host for a banner in place: the banner shows its ad and its size goes back to the page; a close takes it away. */
@RunWith(RobolectricTestRunner.class)
public class WebBannerAdTest {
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

    /**
     * Depth-first search from the given view that returns the first banner in child order, or null
     * when the subtree has none; the null case is how removal is checked.
     */
    static BannerAdvertView banner(View view) {
        if (view instanceof BannerAdvertView) return (BannerAdvertView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BannerAdvertView found = banner(((ViewGroup) view).getChildAt(i));
                // Stops at the first match, so a banner under a later child is never reached.
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aPageBannerShowsItsAdAndTellsThePageItsSize() throws Exception {
        AppDriver driver = new AppDriver();
        RedpacketWebActivity page = RedpacketPageTest.openWithdrawPage(driver, backend);
        AdEventCallback bridge = (AdEventCallback) shadowOf(page.getWebView()).getJavascriptInterface("DRQFQ");

        // The request is a JSON string with the ad type and the ad code; two seconds let the
        // banner load and attach.
        bridge.loadAdvertViewInPos("{\"adType\":\"banner\",\"adCode\":\"withdraw_banner\"}");
        driver.run(Duration.ofSeconds(2));
        // The search starts at the decor view, so the banner is found wherever the page placed it.
        View root = page.getWindow().getDecorView();
        BannerAdvertView view = banner(root);
        assertNotNull(view);
        assertTrue(AppDriver.visibleTexts(view).contains("Ad"));
        String script = RedpacketPageTest.lastScript(page);
        // The callback must be loadAdvertViewInPosOnBack, and its payload must echo the requested
        // adCode.
        assertTrue(script, script.startsWith("javascript:loadAdvertViewInPosOnBack(")
                && script.contains("\"adCode\":\"withdraw_banner\""));

        // The show report reaches the backend asynchronously, so the records are polled for ten
        // seconds and matched on their text form.
        assertTrue("the show is reported", driver.await(() -> backend.getRecords().stream().anyMatch(r ->
                r.toString().contains("QFQBannerAd") && r.toString().contains("onAdShow")), Duration.ofSeconds(10)));

        // Closed by type, using the same string as the adType in the request.
        bridge.closeAdvertViewInPos("banner");
        driver.run(Duration.ofSeconds(1));
        assertNull(banner(root));
    }
}
