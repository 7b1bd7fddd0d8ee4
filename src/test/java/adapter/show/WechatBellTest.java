/*
 * Walks a user from the main screen through the detail guide to the WeChat-ringtone tutorial. It
 * checks that the first tab's fragment shows with its picture, and that the second tab covers it
 * while the first stays hidden rather than removed. It then checks that the second tab's video
 * opens a player whose seek bar spans the video in seconds. The local backend is started once for
 * the class and stopped after it, and each step waits on the screens helper until the next
 * activity is shown before touching it.
 */
package adapter.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;

import app.dialer.AppDriver;
import backend.LocalBackend;
import cn.app.dialer.R;

/**
 * The detail page's WeChat-ringtone entry opens the tutorial: its two tabs, each with its picture,
 * and the tab's video played with its seek bar.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatBellTest {
    /**
     * Shared by every test in the class and started before any app code reads its base URL.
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

    @Test
    public void theWechatEntryOpensTheTutorialAndItsVideo() {
        ShowScreens screens = new ShowScreens().openMainScreen();
        screens.await(() -> screens.shownActivity(ShowDetailGuideActivity.class) != null);
        // Skipping the guide brings the detail pager to the front; the one-second run lets the
        // pager lay out its first item, whose holder would otherwise be null.
        screens.shownActivity(ShowDetailGuideActivity.class).findViewById(R.id.tv_skip).performClick();
        screens.driver.run(Duration.ofSeconds(1));
        RecyclerView pager = screens.shownActivity(VideoDetailActivity.class).findViewById(R.id.detail_recyclerview);
        pager.findViewHolderForLayoutPosition(0).itemView.findViewById(R.id.ll_wechat_bell).performClick();

        screens.await(() -> screens.shownActivity(WechatBellGuideActivity.class) != null);
        WechatBellGuideActivity guide = screens.shownActivity(WechatBellGuideActivity.class);
        // Fragments are looked up by the tags the guide adds them under; a tag that does not match
        // yields null, so the next line cannot pass.
        Fragment bell = guide.getSupportFragmentManager().findFragmentByTag("wechatBell");
        assertTrue(bell.isVisible());
        assertTrue(((SubsamplingScaleImageView) bell.getView().findViewById(R.id.iv_content)).hasImage());

        guide.findViewById(R.id.rb_wechat_exclusive_bell).performClick();
        // Half a second lets the tab switch's fragment transaction commit before visibility is
        // checked.
        screens.driver.run(Duration.ofMillis(500));
        Fragment exclusive = guide.getSupportFragmentManager().findFragmentByTag("wechatExclusiveBell");
        assertTrue(exclusive.isVisible());
        // The first fragment is still found by its tag and reports hidden, so the switch hides it
        // instead of removing it.
        assertTrue(bell.isHidden());
        assertTrue(((SubsamplingScaleImageView) exclusive.getView().findViewById(R.id.iv_content)).hasImage());

        exclusive.getView().findViewById(R.id.iv_video).performClick();
        // Waiting for the seek bar to be enabled, not just for the activity, gives the player time
        // to set the bar's range from the video.
        screens.await(() -> screens.shownActivity(VideoPlayActivity.class) != null
                && screens.shownActivity(VideoPlayActivity.class).findViewById(R.id.seekBar).isEnabled());
        VideoPlayActivity player = screens.shownActivity(VideoPlayActivity.class);
        // The tutorial video (ten minutes on this device) plays; the bar counts its seconds.
        assertEquals(600, ((SeekBar) player.findViewById(R.id.seekBar)).getMax());
        assertEquals("00:10:00", ((TextView) player.findViewById(R.id.tv_video_all_time)).getText().toString());
    }
}
