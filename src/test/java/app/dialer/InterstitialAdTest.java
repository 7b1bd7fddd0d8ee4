/*
 * Requests an interstitial through AdLoaderHelper.loadInteractionAd on the main screen, then takes
 * the latest dialog Robolectric recorded as the ad. It checks that the dialog is showing with the
 * text "Ad", that the listener heard one show, and that the backend got the show report. After the
 * dialog is dismissed, the listener must have heard show and then dismiss, with nothing between
 * them.
 */
package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.BannerAd;
import app.ads.loader.AdLoaderHelper;
import backend.LocalBackend;
import cn.app.dialer.R;

/** An interstitial requested the way a screen requests it shows the stand-in ad over the screen, reports the show and tells its close. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    /**
     * Shared by the class's only test; started before it and stopped after it.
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
    public void anInterstitialShowsReportsAndTellsItsClose() {
        AppDriver driver = new AppDriver();
        driver.launch();
        driver.click(R.id.tv_positive);
        assertTrue(driver.await(() -> !backend.getUserIds().isEmpty(), Duration.ofSeconds(20)));
        driver.run(Duration.ofSeconds(6));
        Activity main = driver.shown().get(0);

        List<String> events = new ArrayList<>();
        // The 0 and false arguments are passed as a screen passes them. Unlike FeedAdViewTest,
        // errors are recorded by resultCode, so a failure shows up as its code in the event list.
        AdLoaderHelper.loadInteractionAd(main, 0, "usercenter_interaction", false, new BannerAd.BannerListener() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onError(int resultCode, String message) {
                events.add("error " + resultCode);
            }

            @Override
            public void onAdClicked() {
                events.add("click");
            }

            @Override
            public void onDismiss() {
                events.add("dismiss");
            }
        });
        driver.run(Duration.ofSeconds(1));
        // getLatestDialog gives the last dialog shown in this Robolectric run. If the ad opened no
        // dialog, this is null and the next line fails.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Searching from the decor view covers the whole dialog window, not only its content area.
        assertTrue(AppDriver.visibleTexts(dialog.getWindow().getDecorView()).contains("Ad"));
        assertEquals(List.of("show"), events);
        // The report must name QFQInteractionAd and onAdShow. The test polls up to 10 s because
        // the record may land after the show.
        assertTrue("the show is reported", driver.await(() -> backend.getRecords().stream().anyMatch(r ->
                r.toString().contains("QFQInteractionAd") && r.toString().contains("onAdShow")), Duration.ofSeconds(10)));

        // Dismissing the dialog directly stands in for the user closing it. The 500 ms run lets
        // the dismiss callback reach the listener.
        dialog.dismiss();
        driver.run(Duration.ofMillis(500));
        // Order matters: dismiss must follow the single show, with no error or click recorded.
        assertEquals(List.of("show", "dismiss"), events);
    }
}
