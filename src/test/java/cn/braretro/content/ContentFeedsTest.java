/*
 * Runs the app under Robolectric against the local backend and checks the content tabs of the
 * bottom bar. start writes the tab template and the ad platforms into the backend before
 * launching, so every later check depends on that order. The test then taps each content tab and
 * reads the texts of the visible fragment. It checks the backend's records for a draw-ad show
 * report, and toggles like and favourite on the news page while reading the MMKV sets. tap,
 * withText and withClick walk the view tree depth-first to find labels and the views that take
 * clicks.
 */
package cn.braretro.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.tencent.mmkv.MMKV;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.dialer.AppDriver;
import backend.LocalBackend;
import cn.app.dialer.R;

/** The content tabs (news, short video, live, novel, Kuaishou) from the main screen's tab bar. */
@RunWith(RobolectricTestRunner.class)
public class ContentFeedsTest {
    /**
     * Texts every content page must show; containsAll ignores their order and any other texts on
     * the page.
     */
    private static final List<String> ITEMS = List.of("Item 1", "Item 2", "Ad", "Item 4");
    /**
     * One backend serves the whole class. configure changes its in-memory settings, so values set
     * in one test stay for the next.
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

    /** Starts the app with the user-centre tab first and the given tabs after it, past consent. */
    private static FragmentActivity start(AppDriver driver, String tabs) {
        // Each value is written by dotted path into nested objects that must already exist in the
        // backend's settings, or configure throws NullPointerException.
        backend.configure("appConfig.values.tabAbTestSwitch", new JsonPrimitive(false));
        // The Kuaishou SDK starts when the ad config names its app id.
        backend.configure("ads.platform", JsonParser.parseString("[{\"channel\": \"csj\", \"id\": \"5000001\", \"appKey\": \"\"}, "
                + "{\"channel\": \"ks\", \"id\": \"6000001\", \"appKey\": \"\"}]"));
        // Lists QFQ_MINE first with defaultIndex 0. tabs must be comma-separated JSON objects for
        // the array to parse; for example tab("TT_NOVEL_LIST", "小说", 0) yields {"name":
        // "TT_NOVEL_LIST", "title": "小说", "action": 0}.
        backend.configure("ads.template", JsonParser.parseString("{\"bottomNavigationList\": {\"defaultIndex\": 0, \"list\": ["
                + "{\"name\": \"QFQ_MINE\", \"title\": \"我的\"}, " + tabs + "]}}"));
        driver.launch();
        // The ten-second run comes after the consent click, so the main activity is read only once
        // the app has been run forward.
        driver.click(R.id.tv_positive);
        driver.run(Duration.ofSeconds(10));
        // Takes the first activity in driver.shown() as the main screen; anything other than a
        // FragmentActivity there fails with ClassCastException.
        return (FragmentActivity) driver.shown().get(0);
    }

    /**
     * Plain concatenation with no escaping, so name and title must not contain quotes or
     * backslashes.
     */
    private static String tab(String name, String title, int action) {
        return "{\"name\": \"" + name + "\", \"title\": \"" + title + "\", \"action\": " + action + "}";
    }

    @Test
    public void eachContentTabShowsItsWidgetsItemsWithLikesAndAdReports() {
        AppDriver driver = new AppDriver();
        // Every content tab here has action 0. The two Kuaishou tabs carry an ext with a
        // ksContentId instead of an action.
        FragmentActivity main = start(driver, tab("TT_DRAW_VIDEO_FULL_SCREEN", "小视频", 0) + ", "
                + tab("TT_NEWS_FULL_SCREEN", "新闻", 0) + ", " + tab("TT_NEWS_ONE_TAB_FULL_SCREEN", "头条", 0) + ", "
                + tab("TT_LIVE_PREVIEW", "直播", 0) + ", " + tab("TT_DRAW_LIVE", "看直播", 0) + ", "
                + tab("TT_NOVEL_LIST", "小说", 0) + ", "
                + "{\"name\": \"KS_CONTENT\", \"title\": \"快手\", \"ext\": {\"ksContentId\": \"90001\"}}, "
                + "{\"name\": \"KS_FEED\", \"title\": \"快看\", \"ext\": {\"ksContentId\": \"90002\"}}");
        // Expected bar labels in template order, with the user-centre title first.
        List<String> titles = List.of("我的", "小视频", "新闻", "头条", "直播", "看直播", "小说", "快手", "快看");
        ViewGroup tabs = main.findViewById(R.id.bottom_tab_view);
        assertEquals(titles, AppDriver.visibleTexts(tabs));
        // No draw-ad show event may be on record before any content tab is opened.
        assertFalse(reported("onAdShow"));
        // Skips the first title, the user-centre tab, and visits each content tab once.
        for (String title : titles.subList(1, titles.size())) {
            tap(tabs, title);
            driver.run(Duration.ofSeconds(1));
            // Only the fragment visible now is read. If none is visible, shownPage gives null and
            // getView throws.
            List<String> texts = AppDriver.visibleTexts(shownPage(main).getView());
            // The failure message names the tab and lists the texts found on it.
            assertTrue(title + ": " + texts, texts.containsAll(ITEMS));
        }
        // The draw-video ad shown on the short-video page reached the app's report.
        assertTrue(reported("onAdShow"));

        // A like and a favourite on a news item go to the favourites; a second tap takes the like back.
        tap(tabs, "新闻");
        driver.run(Duration.ofSeconds(1));
        // The page is looked up again after tapping news, because the fragment shown last belonged
        // to another tab.
        View page = shownPage(main).getView();
        // Each click goes to the first view on the page whose text equals the label exactly.
        withText(page, "Like").performClick();
        withText(page, "Favor").performClick();
        // Both sets must hold exactly the one id; an absent key reads as the empty default set.
        assertEquals(Set.of("1000"), MMKV.defaultMMKV().getStringSet("favor_like_group_ids", new HashSet<>()));
        assertEquals(Set.of("1000"), MMKV.defaultMMKV().getStringSet("favor_favor_group_ids", new HashSet<>()));
        // A second tap on Like must empty the like set. The favourite set is not checked again.
        withText(page, "Like").performClick();
        assertTrue(MMKV.defaultMMKV().getStringSet("favor_like_group_ids", new HashSet<>()).isEmpty());
    }


    /** Whether the backend got the draw-ad event of the given type (its properties travel Base64-encoded). */
    private static boolean reported(String type) {
        // Scans every record the backend kept, in arrival order, and returns at the first match.
        for (JsonObject record : backend.getRecords()) {
            JsonObject params = record.getAsJsonObject("params");
            // Records without an eventName, or with a different event, are skipped.
            if (!params.has("eventName") || !"csj_draw_ad".equals(params.get("eventName").getAsString())) continue;
            // _sensorData is Base64 of UTF-8 JSON, and the MIME decoder also accepts line breaks
            // inside it. A csj_draw_ad record lacking _sensorData or eventType makes this throw.
            String properties = new String(Base64.getMimeDecoder().decode(params.get("_sensorData").getAsString()), StandardCharsets.UTF_8);
            if (JsonParser.parseString(properties).getAsJsonObject().get("eventType").getAsString().equals(type)) return true;
        }
        return false;
    }

    private static void tap(View tabs, String title) {
        // The label must exist under tabs; otherwise withText gives null and the loop throws. The
        // loop climbs to the first ancestor that is, or holds, a view with a click listener.
        View tab = withText(tabs, title);
        while (withClick(tab) == null) tab = (View) tab.getParent();
        // withClick runs again on that ancestor. The view clicked is the first listener found
        // depth-first under it, which may be a sibling of the label.
        withClick(tab).performClick();
    }

    /**
     * Returns the first visible fragment in the support manager's list; child fragments are not
     * searched, and null means none is visible.
     */
    private static Fragment shownPage(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) return fragment;
        }
        return null;
    }

    /**
     * Pre-order depth-first search: the view itself wins over its children, and earlier children
     * win over later ones.
     */
    private static View withClick(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withClick(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View withText(View view, String text) {
        // contentEquals compares the text as a CharSequence, so styled text matches by its
        // characters. The match is exact, not a substring.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
