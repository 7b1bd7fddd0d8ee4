/*
 * Checks that content tabs with action 1 open a full-screen activity over the main screen. start
 * writes the tab template into the shared backend before launching. The test then taps each tab,
 * takes the activity that driver.run returns as the one opened, checks its class and visible
 * texts, and finishes it before the next tap. The map's iteration order is not fixed, so each
 * round must leave the main screen ready for any next tab.
 */
package cn.braretro.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
import java.util.Map;

import app.dialer.AppDriver;
import backend.LocalBackend;
import cn.app.dialer.R;
import cn.braretro.content.ui.live.DrawLiveActivity;
import cn.braretro.content.ui.live.LivePreviewActivity;
import cn.braretro.content.ui.news.NewsFullScreenActivity;
import cn.braretro.content.ui.news.NewsOneTabFullScreenActivity;
import cn.braretro.content.ui.video.DrawVideoFullScreenActivity;

/** A content tab whose action is 1 opens its full-screen content page over the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {
    /**
     * Texts each opened screen must show, in any order.
     */
    private static final List<String> ITEMS = List.of("Item 1", "Item 2", "Ad", "Item 4");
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
        // No ads.platform is set here, so the ad platforms come from the backend's settings file.
        backend.configure("appConfig.values.tabAbTestSwitch", new JsonPrimitive(false));
        // The user-centre tab comes first at default index 0, followed by the given tab objects;
        // tabs must be comma-separated JSON objects.
        backend.configure("ads.template", JsonParser.parseString("{\"bottomNavigationList\": {\"defaultIndex\": 0, \"list\": ["
                + "{\"name\": \"QFQ_MINE\", \"title\": \"我的\"}, " + tabs + "]}}"));
        driver.launch();
        driver.click(R.id.tv_positive);
        driver.run(Duration.ofSeconds(10));
        return (FragmentActivity) driver.shown().get(0);
    }

    /**
     * Concatenated without escaping, so name and title must hold no quotes or backslashes.
     */
    private static String tab(String name, String title, int action) {
        return "{\"name\": \"" + name + "\", \"title\": \"" + title + "\", \"action\": " + action + "}";
    }

    @Test
    public void eachContentTabWithAnActionOpensItsScreenWithTheWidgetsItems() {
        AppDriver driver = new AppDriver();
        // All six tabs use action 1. The novel tab is expected to open sdkstub.ContentActivity.
        FragmentActivity main = start(driver, tab("TT_DRAW_VIDEO_FULL_SCREEN", "小视频", 1) + ", "
                + tab("TT_NEWS_FULL_SCREEN", "新闻", 1) + ", " + tab("TT_NEWS_ONE_TAB_FULL_SCREEN", "头条", 1) + ", "
                + tab("TT_LIVE_PREVIEW", "直播", 1) + ", " + tab("TT_DRAW_LIVE", "看直播", 1) + ", "
                + tab("TT_NOVEL_LIST", "小说", 1));
        ViewGroup tabs = main.findViewById(R.id.bottom_tab_view);
        // Map.of rejects duplicate keys, so each title maps to exactly one expected activity
        // class.
        Map<String, Class<?>> screens = Map.of("小视频", DrawVideoFullScreenActivity.class, "新闻", NewsFullScreenActivity.class,
                "头条", NewsOneTabFullScreenActivity.class, "直播", LivePreviewActivity.class, "看直播", DrawLiveActivity.class,
                "小说", sdkstub.ContentActivity.class);
        // Map.of gives no fixed iteration order, so the tabs may be visited in any sequence.
        for (Map.Entry<String, Class<?>> screen : screens.entrySet()) {
            tap(tabs, screen.getKey());
            // The activity driver.run returns is taken as the screen the tap opened.
            Activity top = driver.run(Duration.ofSeconds(1));
            // The classes must be equal; a subclass would fail.
            assertEquals(screen.getValue(), top.getClass());
            assertTrue(screen.getKey(), AppDriver.visibleTexts(top).containsAll(ITEMS));
            // Finishes the screen and runs the app 300 ms more before the next tap on the same
            // bar.
            top.finish();
            driver.run(Duration.ofMillis(300));
        }
    }

    private static void tap(View tabs, String title) {
        View tab = withText(tabs, title);
        while (withClick(tab) == null) tab = (View) tab.getParent();
        // Clicks the first view with a listener found depth-first under the climbed ancestor,
        // which may be other than the label.
        withClick(tab).performClick();
    }

    private static Fragment shownPage(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) return fragment;
        }
        return null;
    }

    /**
     * Pre-order depth-first search; returns null when no view in the subtree has a click listener.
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
        // Exact CharSequence match on a TextView, not a substring match.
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
