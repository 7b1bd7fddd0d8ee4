/*
 * Checks that opening the main screen leads on its own to the detail pager with the first-time
 * guide over it. It also checks that the first page shows its author and title and plays, and that
 * scrolling to the second page starts that video too.
 */
package adapter.show;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import app.dialer.AppDriver;
import app.dialer.init.VideoPlayerView;
import backend.LocalBackend;
import cn.app.dialer.R;

/** The first show opens by itself in the full-screen pager with the first-time guide; it plays, and so does the next page. */
@RunWith(RobolectricTestRunner.class)
public class ShowDetailTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private static VideoPlayerView videoAt(RecyclerView pager, int position) {
        // Pages not yet laid out have no holder, so this returns null for them instead of
        // throwing.
        RecyclerView.ViewHolder holder = pager.findViewHolderForLayoutPosition(position);
        return holder == null ? null : holder.itemView.findViewById(R.id.video_view);
    }

    @Test
    public void theFirstShowOpensInThePagerAndPlays() {
        ShowScreens screens = new ShowScreens().openMainScreen();
        // The guide activity is the sign the detail pager was opened; the detail activity is
        // looked up after it.
        screens.await(() -> screens.shownActivity(ShowDetailGuideActivity.class) != null);
        VideoDetailActivity detail = screens.shownActivity(VideoDetailActivity.class);
        assertTrue(AppDriver.visibleTexts(detail).containsAll(java.util.List.of("@夜行者", "星空下的来电")));
        RecyclerView pager = detail.findViewById(R.id.detail_recyclerview);
        screens.await(() -> videoAt(pager, 0).isPlaying());

        // Scrolling on shows the next show, which plays.
        pager.smoothScrollToPosition(1);
        // The null check waits for the scroll to lay out page 1 before asking whether it plays.
        screens.await(() -> videoAt(pager, 1) != null && videoAt(pager, 1).isPlaying());
    }
}
