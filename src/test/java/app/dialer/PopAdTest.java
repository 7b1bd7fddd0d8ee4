package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;

import ads.AdSdk;
import backend.LocalBackend;
import cn.app.dialer.R;
import velnezo.nsq2.lcgyylsvq5.estssysv2.popup.PopAdActivity;

/** The SDK's dialog handler opens the pop ad screen with the stand-in ad; its close unlocks after the countdown. */
@RunWith(RobolectricTestRunner.class)
public class PopAdTest {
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
    public void aPopAdShowsItsAdAndClosesOnceTheCountdownEnds() {
        AppDriver driver = new AppDriver();
        driver.launch();
        driver.click(R.id.tv_positive);
        assertTrue(driver.await(() -> !backend.getUserIds().isEmpty(), Duration.ofSeconds(20)));
        driver.run(Duration.ofSeconds(6));
        Activity main = driver.shown().get(0);

        AdSdk.getDialogHandler().showDialog(main, "checkin_feed");
        driver.run(Duration.ofSeconds(1));
        Activity ad = driver.top();
        assertTrue(String.valueOf(ad), ad instanceof PopAdActivity);
        assertTrue(AppDriver.visibleTexts(ad).toString(), AppDriver.visibleTexts(ad).contains("Ad"));
        assertFalse(ad.findViewById(R.id.qfq_pop_ad_close_rl).isEnabled());

        driver.run(Duration.ofSeconds(5));
        assertTrue(ad.findViewById(R.id.qfq_pop_ad_close_rl).isEnabled());
        driver.click(R.id.qfq_pop_ad_close_rl);
        driver.run(Duration.ofMillis(500));
        assertTrue(ad.isFinishing() || ad.isDestroyed());

        // The confirm form opens the same screen over a transparent background.
        AdSdk.getDialogHandler().showConfirmDialog(main, "checkin_feed", false);
        driver.run(Duration.ofSeconds(1));
        Activity confirm = driver.top();
        assertTrue(String.valueOf(confirm), confirm instanceof PopAdActivity && confirm != ad);
        android.graphics.drawable.Drawable bg = confirm.findViewById(R.id.qfq_pop_ad_root_rl).getBackground();
        assertEquals(0, ((android.graphics.drawable.ColorDrawable) bg).getAlpha());
        assertTrue(AppDriver.visibleTexts(confirm).contains("Ad"));
    }
}
