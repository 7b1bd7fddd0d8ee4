/*
 * Checks that the ad configuration loaded after consent is fetched again on a 30-minute timer,
 * even after every activity has closed. The backend value is changed while the app is gone, and
 * the emulated clock is moved to one minute short of the mark and then onto it. The new value must
 * then appear both in memory and in the app's stored config.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonPrimitive;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.IOException;
import java.time.Duration;

import app.ads3.ConfigStore;
import app.dialer.AppDriver;
import backend.LocalBackend;
import cn.app.dialer.R;

/** The ad config fetched at start is fetched again every 30 minutes and the server's new values kept. */
@RunWith(RobolectricTestRunner.class)
public class AdConfigRefreshTest {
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
    public void theAdConfigIsRefreshedEveryThirtyMinutes() {
        AppDriver driver = new AppDriver();
        driver.launch();
        driver.click(R.id.tv_positive);
        // This is a real-time wait, because the config arrives over the network and the paused
        // clock does not drive that.
        assertTrue(driver.await(() -> AdInitManager.getInstance().getAdConfig() != null, Duration.ofSeconds(20)));
        driver.run(Duration.ofSeconds(6));
        assertEquals(1, AdInitManager.getInstance().getAdConfig().getAdTurn());

        // The refresh keeps going with the app in the background.
        driver.close();
        // Changed only after the first fetch, so a 0 can only come from a later fetch.
        backend.configure("ads.adTurn", new JsonPrimitive(0));
        ShadowSystemClock.advanceBy(Duration.ofMinutes(29));
        // Idling the main looper runs whatever the clock advance made due.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("not before 30 minutes", 1, AdInitManager.getInstance().getAdConfig().getAdTurn());

        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(driver.await(() -> AdInitManager.getInstance().getAdConfig().getAdTurn() == 0, Duration.ofSeconds(10)));
        // -1 is returned when the key was never written, so reading 0 shows the refreshed value
        // was stored and not only held in memory.
        assertEquals(0, ConfigStore.getInt(driver.app, "qfq_ad_turn", -1));
    }
}
