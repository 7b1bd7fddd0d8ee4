/*
 * Refusing consent on the first screen reveals its second content panel, and exiting from there
 * leaves no top activity with consent still not accepted. A second AppDriver then launches again
 * in the same process and agrees. The test polls for up to 30 s until the new main screen's first
 * pager page holds items, then checks that the screen is live and its tab bar visible.
 */
package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;

import adapter.show.ShowSubFragment;
import app.privacy.splash.PrivacyActivity;
import backend.LocalBackend;
import cn.app.dialer.R;

@RunWith(RobolectricTestRunner.class)
public class RefuseConsentTest {
    /**
     * One backend for the class, started before and stopped after its test.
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
    public void refuseShowsTheSecondScreenItsExitClosesTheAppAndAnAgreementOnTheNextOpenShowsTheMainScreen() {
        AppDriver driver = new AppDriver();
        driver.launch();

        // tv_negative is the refusal. The check is read at once, with no run in between.
        driver.click(R.id.tv_negative);
        assertEquals(View.VISIBLE, driver.top().findViewById(R.id.ll_content_2).getVisibility());

        driver.click(R.id.tv_exit_app);
        driver.run(Duration.ofSeconds(2));
        // A null top means the exit left no activity open.
        assertEquals(null, driver.top());
        // The refusal and exit must not have recorded consent in the application context.
        assertFalse(PrivacyActivity.isPrivacyAccepted(driver.app));

        // Opened again while the process lives, agreeing brings up the new main screen with its
        // tabs and the caller-show grid (the first, destroyed main screen is left alone).
        AppDriver again = new AppDriver();
        again.launch();
        again.click(R.id.tv_positive);
        // Taken straight after the agreement tap, with no run, so the main screen must already be
        // among the activities shown.
        Activity main = again.shown().get(0);
        // 60 rounds of 500 ms give at most 30 s. The loop stops as soon as the grid reports items.
        for (int i = 0; i < 60 && !showsTheGrid(main); i++) {
            again.run(Duration.ofMillis(500));
        }
        assertTrue(showsTheGrid(main));
        // The new main screen must stay live rather than be closing, unlike the first one left
        // behind.
        assertFalse(main.isFinishing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottom_tab_view).getVisibility());
    }

    /**
     * True once the pager exists, has an adapter, and its first page, as a ShowSubFragment,
     * reports getItemCount2 above zero. It expects a FragmentPagerItemAdapter whose page 0 is a
     * ShowSubFragment.
     */
    private static boolean showsTheGrid(Activity main) {
        ViewPager pager = main.findViewById(R.id.viewpager);
        return pager != null && pager.getAdapter() != null
                && ((ShowSubFragment) ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(0)).getItemCount2() > 0;
    }
}
