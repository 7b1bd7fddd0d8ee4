/*
 * Runs the search tab from start to finish. With the search tab first in the served config, the
 * test waits for the keyword list and closes anything opened over the main screen. It searches for
 * an author's name and checks the two result titles in order. It then searches again from the
 * results page for a word with no matches and checks the empty row and the label rows. results()
 * looks through all shown activities, so later steps still work when another screen sits above the
 * results page.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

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

import app.dialer.AppDriver;
import backend.LocalBackend;
import cn.app.dialer.R;

/**
 * The search tab of the server's config: its keywords, a search that finds the shows of an author,
 * and one that finds nothing and shows the empty state with the label rows.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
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
     * Same polling as LocalVideoTest.await: 500 ms steps, up to 60 times, then an assert that
     * names the top screen.
     */
    private void await(AppDriver driver, java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) {
            driver.run(Duration.ofMillis(500));
        }
        assertTrue("top: " + driver.top() + " " + AppDriver.visibleTexts(driver.top()), condition.getAsBoolean());
    }

    // The results page, also when the newcomer red packet has opened over it.
    private static SearchActivity results(AppDriver driver) {
        // Scans every shown activity, not only the top one, and returns the first SearchActivity,
        // or null before the search has opened it.
        for (Activity shown : driver.shown()) {
            if (shown instanceof SearchActivity) {
                return (SearchActivity) shown;
            }
        }
        return null;
    }

    @Test
    public void searchFindsShowsByKeywordAndShowsTheEmptyStateForNone() {
        backend.configure("appConfig.values.tabAbTestSwitch", new JsonPrimitive(false));
        backend.configure("ads.template", JsonParser.parseString("{\"bottomNavigationList\": {\"defaultIndex\": 0, \"list\": ["
                + "{\"name\": \"DIALER_SHOW_SEARCH\", \"title\": \"搜索\"}, {\"name\": \"QFQ_MINE\", \"title\": \"我的\"}]}}"));
        AppDriver driver = new AppDriver();
        driver.launch();
        driver.click(R.id.tv_positive);
        Activity main = driver.shown().get(0);
        // The main screen counts as ready once the keyword list exists and shows one of the
        // keywords the backend serves.
        await(driver, () -> main.findViewById(R.id.rv_recommend_word) != null
                && AppDriver.visibleTexts(main.findViewById(R.id.rv_recommend_word)).contains("风景"));
        // The newcomer red packet may open over the main screen once the check-in refresh runs:
        // the user closes it.
        driver.run(Duration.ofSeconds(10));
        // Finishes whatever is on top until the main screen is top again, with half a second after
        // each finish so the next top has settled.
        while (driver.top() != main) {
            driver.top().finish();
            driver.run(Duration.ofMillis(500));
        }

        ((EditText) main.findViewById(R.id.et_search)).setText("阿海");
        // Opens the results page; the wait below also requires exactly two results.
        main.findViewById(R.id.tv_search).performClick();
        await(driver, () -> results(driver) != null
                && ((RecyclerView) results(driver).findViewById(R.id.rv_search_result)).getAdapter().getItemCount() == 2);
        SearchActivity results = results(driver);
        List<String> found = new java.util.ArrayList<>();
        // Titles are read from the adapter's data rather than from the views, so rows off screen
        // count too; each item is cast to a show.
        for (Object item : ((SearchResultAdapter) ((RecyclerView) results.findViewById(R.id.rv_search_result)).getAdapter()).getData()) {
            found.add(((app.entity.ShowListResponse.Show) item).getTitle());
        }
        // The titles are compared as a list, so their order matters.
        assertEquals(List.of("海边日落", "海浪与星空"), found);

        // A second search, from the results page, that finds nothing: the empty row, then the label rows.
        ((EditText) results.findViewById(R.id.et_search)).setText("没有这个词");
        // The same results page is reused, and the wait is for its first row's view type to become
        // TYPE_EMPTY.
        results.findViewById(R.id.tv_search).performClick();
        await(driver, () -> ((SearchResultAdapter) ((RecyclerView) results.findViewById(R.id.rv_search_result)).getAdapter())
                .getItemViewType(0) == SearchResultAdapter.TYPE_EMPTY);
        List<String> texts = AppDriver.visibleTexts(results);
        // Using texts.toString() as the message prints every visible text when the check fails.
        assertTrue(texts.toString(), texts.contains(results.getString(R.string.search_empty_tips)));
        assertTrue(texts.toString(), texts.contains("#推荐"));
    }
}
