/*
 * Checks that the main screen's bottom tabs come from the backend's config. The test sets the tab
 * list the backend serves, starts the app and agrees to the consent screen. It then lets the app
 * run and compares the texts in the bottom tab view with the configured titles, in order.
 */
package app.dialer;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import backend.LocalBackend;
import cn.app.dialer.R;

@RunWith(RobolectricTestRunner.class)
public class ServerTabsTest {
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
    public void theMainScreenShowsTheTabsOfTheServersConfig() {
        backend.configure("appConfig.values.tabAbTestSwitch", new JsonPrimitive(false));
        // Both config values are set before launch(), since the app reads them while it starts.
        // The two titles given here are exactly the list expected at the end.
        backend.configure("ads.template", JsonParser.parseString("{\"bottomNavigationList\": {\"defaultIndex\": 0, \"list\": ["
                + "{\"name\": \"DIALER_SHOW\", \"title\": \"看来电\"}, {\"name\": \"QFQ_MINE\", \"title\": \"账户\"}]}}"));
        AppDriver driver = new AppDriver();
        driver.launch();
        driver.click(R.id.tv_positive);
        driver.run(Duration.ofSeconds(10));

        List<String> tabs = AppDriver.visibleTexts(driver.shown().get(0).findViewById(R.id.bottom_tab_view));
        // Order matters: the texts are compared as a list, so the tabs must appear in the order of
        // the config's list.
        assertEquals(List.of("看来电", "账户"), tabs);
    }
}
