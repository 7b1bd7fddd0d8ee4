/*
 * Checks that the main screen's bottom tab bar shows one of two accepted sets of three titles.
 * Tapping each tab after the first must make a different fragment the visible one, and the run
 * ends on UserCenterFragment. Taps go through the view tree: withText finds a title's TextView,
 * the loop climbs parents until withClick finds a view with a click listener, and shownPage reads
 * the visible fragment from the activity's support fragment manager.
 */
package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import app.usercenter.UserCenterFragment;
import backend.LocalBackend;
import cn.app.dialer.R;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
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
    public void theMainScreenShowsTheLocalTabsAndEachTapShowsThatTabsPage() {
        AppDriver driver = new AppDriver();
        driver.launch();
        driver.click(R.id.tv_positive);
        // There is no wait for sign-in here. A fixed 10 s run is the only wait before the tabs are
        // read.
        driver.run(Duration.ofSeconds(10));
        FragmentActivity main = (FragmentActivity) driver.shown().get(0);

        ViewGroup tabs = main.findViewById(R.id.bottom_tab_view);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        List<String> titles = AppDriver.visibleTexts(tabs);
        // Either title set passes. The two differ only in the middle tab, and the first and last
        // titles are the same in both.
        assertTrue(titles.equals(List.of("来电秀", "领红包", "我的")) || titles.equals(List.of("来电秀", "虚拟来电", "我的")));
        // Each tab shows its own page: the last one is the user centre.
        Fragment previous = shownPage(main);
        // Starts from the second title, because the first tab's page is already the visible one
        // held in previous.
        for (String title : titles.subList(1, titles.size())) {
            View tab = withText(tabs, title);
            // The title's TextView may have no listener of its own. Climbing until a subtree holds
            // one reaches the tab's clickable container.
            while (withClick(tab) == null) {
                tab = (View) tab.getParent();
            }
            withClick(tab).performClick();
            driver.run(Duration.ofSeconds(1));
            Fragment page = shownPage(main);
            assertNotNull(title, page);
            // Compared by identity: each tap must make a different fragment instance visible than
            // the one before it.
            assertTrue(title, page != previous);
            previous = page;
        }
        assertTrue(previous instanceof UserCenterFragment);
    }

    /**
     * Returns the first visible fragment in the manager's list, or null when none is visible. Only
     * the activity's own manager is read, so child fragments are never returned.
     */
    private static Fragment shownPage(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * Depth-first, pre-order search. It returns the view itself if it has click listeners,
     * otherwise the first descendant that has them, otherwise null.
     */
    private static View withClick(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withClick(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string. contentEquals
     * compares the characters, so styled text with the same characters also matches.
     */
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
