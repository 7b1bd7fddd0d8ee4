/*
 * Covers two paths. In the detail pager, a load-more grows the list from 4 to 6 shows. After the
 * pager closes, the category popup on the main screen lists the five labels, and choosing the last
 * one moves the main pager to that tab and loads its three shows. Popup views are found through
 * the window manager's shadow, since they live in their own windows.
 */
package adapter.show;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerImpl;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import app.dialer.AppDriver;
import backend.LocalBackend;
import cn.app.dialer.R;

/**
 * The detail pager loads the label's next page when pulled up at its end; the category popup jumps
 * to a label's tab that the pager has not made yet, which then loads its shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowPagingTest {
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
     * Looks through every window the app added and returns the first one that contains the grid,
     * or null when no popup is open.
     */
    private static GridView popupGrid() {
        Application app = RuntimeEnvironment.getApplication();
        WindowManagerImpl windows = (WindowManagerImpl) app.getSystemService(Context.WINDOW_SERVICE);
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            GridView grid = find(view);
            if (grid != null) {
                return grid;
            }
        }
        return null;
    }

    /** The popup's grid, searched child by child (the popup's outer view does not find it by id). */
    private static GridView find(View view) {
        // Depth-first search that returns the first view with the grid id, checking each view
        // before its children.
        if (view.getId() == R.id.gridview) {
            return (GridView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            GridView grid = find(((ViewGroup) view).getChildAt(i));
            if (grid != null) {
                return grid;
            }
        }
        return null;
    }

    @Test
    public void theDetailPagerLoadsMoreAndThePopupOpensAnotherLabel() {
        ShowScreens screens = new ShowScreens().openMainScreen();
        screens.await(() -> screens.shownActivity(ShowDetailGuideActivity.class) != null);
        // Skipping the guide uncovers the detail pager, which the following second lets settle.
        screens.shownActivity(ShowDetailGuideActivity.class).findViewById(R.id.tv_skip).performClick();
        screens.driver.run(Duration.ofSeconds(1));
        VideoDetailActivity detail = screens.shownActivity(VideoDetailActivity.class);
        RecyclerView pager = detail.findViewById(R.id.detail_recyclerview);
        assertEquals(4, pager.getAdapter().getItemCount());
        ((SmartRefreshLayout) detail.findViewById(R.id.detail_refresh_layout)).autoLoadMore();
        screens.await(() -> pager.getAdapter().getItemCount() == 6);
        // Finishing the detail page brings the main screen back to the top so its popup button can
        // be pressed.
        detail.finish();
        screens.driver.run(Duration.ofSeconds(1));

        // The last label, far from the tab shown, chosen in the popup.
        screens.main.findViewById(R.id.tabStrPopLl).performClick();
        screens.driver.run(Duration.ofMillis(500));
        assertEquals(List.of("推荐", "热门", "搞笑", "风景", "萌宠"), AppDriver.visibleTexts(popupGrid()));
        // performItemClick passes position 4 and id 4 to the grid's item-click listener, choosing
        // the fifth label without needing a cell view.
        popupGrid().performItemClick(null, 4, 4);
        // page(4) is null until the main pager creates that fragment, so the wait checks for it
        // before reading its count.
        screens.await(() -> screens.page(4) != null && screens.page(4).getItemCount2() == 3);
        // The main pager has moved to index 4, the chosen tab.
        assertEquals(4, ((ViewPager) screens.main.findViewById(R.id.viewpager)).getCurrentItem());
    }
}
