/*
 * Opens the main screen and checks the backend's data: the label tabs in order, four shows on the
 * first label with its first title, two more after a load-more, and four on the second label once
 * its tab is clicked.
 */
package adapter.show;

import static org.junit.Assert.assertEquals;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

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

/** The caller-show tab from the app's start: one tab per label, the grid, load more, another label. */
@RunWith(RobolectricTestRunner.class)
public class ShowBrowseTest {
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
    public void theTabListsTheServersShowsByLabel() {
        ShowScreens screens = new ShowScreens().openMainScreen();
        SmartTabLayout tabs = screens.main.findViewById(R.id.viewpagerTab);
        // The labels must appear in the backend's order, first label first.
        assertEquals(List.of("推荐", "热门", "搞笑", "风景", "萌宠"), AppDriver.visibleTexts(tabs));
        ShowSubFragment first = screens.page(0);
        assertEquals(4, first.getItemCount2());
        assertEquals("星空下的来电", ShowScreens.titles(first).get(0));

        // Pulling up loads the label's next page.
        ((SmartRefreshLayout) first.getView().findViewById(R.id.refreshLayout)).autoLoadMore();
        screens.await(() -> first.getItemCount2() == 6);

        // Another label's tab loads that label's shows.
        tabs.getTabAt(1).performClick();
        screens.await(() -> screens.page(1).getItemCount2() == 4);
        // Lets the new page lay out its grid cells, since titles reads only the cells present as
        // children.
        screens.driver.run(Duration.ofSeconds(1));
        assertEquals("猫咪接电话", ShowScreens.titles(screens.page(1)).get(0));
    }
}
