/*
 * Exercises the ad risk tracker with a single reward-video position and rules of display count 2,
 * limit 1 and click interval 1. The first load shows the stub ad screen and records a show and a
 * click, and the click raises the risk warning. The second load adds a second show, which reaches
 * the display count and sends an AdRisk record to the backend. A third load must then fail within
 * a second and bring the warning back. The actions helper reads the tracker's SQLite table
 * directly, so the test sees what was recorded and not only what was reported.
 */
package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.risk.track.AdRiskTracker;
import app.ads.loader.AdLoaderHelper;
import app.sdk.core.common.risk.RiskWarningActivity;
import backend.LocalBackend;
import cn.app.dialer.R;
import sdkstub.AdScreenActivity;

/**
 * The risk tracker records the shows and clicks of the ads it is told of (the backup channel's
 * reward video) and flags what the server's risk rules name: a click at the click interval warns,
 * reaching the display count reports a risk, which at the limit flags the device and stops the ads.
 */
@RunWith(RobolectricTestRunner.class)
public class AdRiskTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = AppDriver.startBackend();
        // The only ad position, type 4 with a csj id, is the one each load below asks for by its
        // code.
        backend.configure("ads.positions", JsonParser.parseString(
                "[{\"code\": \"np_reward\", \"type\": 4, \"csj\": \"9000001004\"}]"));
        // The second show reaches displayCount 2, limit 1 lets the first reported risk flag the
        // device, and an interval of 1 makes the test's click count at the interval.
        backend.configure("ads.template", JsonParser.parseString(
                "{\"riskIndicator\": {\"displayCount\": 2, \"limit\": 1, \"clickManyTimesInterval\": 1}}"));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void showsAndClicksAreRecordedAndTheRulesFlagTheDevice() {
        AppDriver driver = new AppDriver();
        driver.launch();
        driver.click(R.id.tv_positive);
        // Waits until login has reached the backend before any ad is loaded.
        assertTrue(driver.await(() -> !backend.getUserIds().isEmpty(), Duration.ofSeconds(20)));
        driver.run(Duration.ofSeconds(6));
        Activity main = driver.shown().get(0);
        List<Boolean> results = new ArrayList<>();

        AdLoaderHelper.loadRewardedVideoByCode(main, "np_reward", (success, data) -> results.add(success));
        driver.run(Duration.ofSeconds(1));
        Activity ad = driver.top();
        assertTrue(ad instanceof AdScreenActivity);
        // The show is recorded as 0 before the click, so the click's 1 comes second.
        assertTrue(driver.await(() -> "0".equals(actions()), Duration.ofSeconds(5)));
        placeholder(ad).performClick();
        assertTrue(driver.await(() -> "0,1".equals(actions()), Duration.ofSeconds(5)));
        driver.run(Duration.ofMillis(500));
        assertTrue("a click at the interval warns", driver.top() instanceof RiskWarningActivity);
        driver.run(Duration.ofSeconds(6));
        // The warning does not stop the first ad from reporting success to its callback.
        assertEquals(List.of(true), results);
        // One show and one click stay under the display count, so nothing has been reported yet.
        assertTrue(backend.getRecords().stream().noneMatch(r -> r.toString().contains("AdRisk")));

        AdLoaderHelper.loadRewardedVideoByCode(main, "np_reward", (success, data) -> results.add(success));
        driver.run(Duration.ofSeconds(1));
        assertTrue(driver.await(() -> "0,1,0".equals(actions()), Duration.ofSeconds(5)));
        assertTrue("reaching the display count reports a risk", driver.await(() -> backend.getRecords().stream()
                .anyMatch(r -> r.toString().contains("AdRisk")), Duration.ofSeconds(10)));
        driver.run(Duration.ofSeconds(6));
        assertEquals(List.of(true, true), results);

        AdLoaderHelper.loadRewardedVideoByCode(main, "np_reward", (success, data) -> results.add(success));
        driver.run(Duration.ofSeconds(1));
        // With the device flagged, the third load's callback reports false within a second.
        assertEquals("a flagged device gets no more ads", List.of(true, true, false), results);
        assertTrue(driver.top() instanceof RiskWarningActivity);
    }

    /** The action types of the tracker's records, in order (0 show, 1 click). */
    private static String actions() {
        SQLiteDatabase db = AdRiskTracker.getDatabase(AdRiskTracker.getInstance());
        StringBuilder out = new StringBuilder();
        // Ordering by rowid after created_at keeps records with equal timestamps in insertion
        // order.
        try (Cursor c = db.rawQuery("SELECT action_type FROM record ORDER BY created_at, rowid", null)) {
            while (c.moveToNext()) {
                out.append(out.length() > 0 ? "," : "").append(c.getInt(0));
            }
        }
        return out.toString();
    }

    /**
     * Looks only at the direct children of the ad screen's first content view for a TextView
     * reading Ad; clicking it is what records the click.
     */
    private static View placeholder(Activity ad) {
        ViewGroup root = (ViewGroup) ad.findViewById(android.R.id.content);
        ViewGroup frame = (ViewGroup) root.getChildAt(0);
        for (int i = 0; i < frame.getChildCount(); i++) {
            View child = frame.getChildAt(i);
            if (child instanceof TextView && "Ad".contentEquals(((TextView) child).getText())) {
                return child;
            }
        }
        throw new AssertionError("no placeholder on " + ad);
    }
}
