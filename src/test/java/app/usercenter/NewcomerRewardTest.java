/*
 * Claims the newcomer red packet the main screen offers after consent, then tries a second claim.
 * The test clears the caller show and waits for the check-in refresh to open the reward screen. It
 * claims through the action button and the reward video, then reads the balance on the Mine tab. A
 * direct second request must open no result dialog and leave the balance unchanged.
 */
package app.usercenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import app.dialer.AppDriver;
import app.dialer.main.MainTabActivity;
import backend.LocalBackend;
import cn.app.dialer.R;
import reward.resultdialog.RewardResultDialog;

/**
 * The newcomer red packet that the main screen's check-in refresh opens: claimed through the
 * reward video once, the server's coins shown on the Mine tab.
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerRewardTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void framesFollowTheClock() {
        // The check-in buttons pulse forever: frames come only as the simulated time moves on.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void theNewcomerRedPacketIsClaimedOnce() {
        AppDriver driver = new AppDriver();
        driver.launch();
        driver.click(R.id.tv_positive);
        driver.run(Duration.ofSeconds(10));
        // The first activity shown is taken as the main screen.
        MainTabActivity main = (MainTabActivity) driver.shown().get(0);
        // The main screen refreshes the check-in state when it is up (and every 60 s after a
        // failed refresh): the server offers the red packet. Back from the caller show first.
        for (int i = 0; i < 2 && !(driver.top() instanceof NewcomerRewardActivity); i++) {
            for (Activity shown : driver.shown()) {
                // The reward screen is kept open if it has already appeared.
                if (shown != main && !(shown instanceof NewcomerRewardActivity)) {
                    shown.finish();
                }
            }
            driver.run(Duration.ofSeconds(i == 0 ? 1 : 60));
        }
        assertTrue(String.valueOf(driver.top()), driver.top() instanceof NewcomerRewardActivity);
        driver.click(R.id.ll_action);
        // Ten seconds cover the reward video and the claim reply.
        driver.run(Duration.ofSeconds(10));
        boolean resultShown = false;
        for (Activity shown : driver.shown()) {
            // Recorded before finishing, because the result dialog is closed in the same loop.
            resultShown |= shown instanceof RewardResultDialog;
            if (shown != main) {
                shown.finish();
            }
        }
        assertTrue(resultShown);
        driver.run(Duration.ofSeconds(1));
        UserCenterFragment mine = MineTabTest.openMineTab(driver, main);
        // The server's 3000 coins are now the balance.
        assertTrue(AppDriver.visibleTexts(mine.getView()).contains("3000"));

        // A second claim: the server refuses and no coins are added.
        int before = driver.shown().size();
        // The request goes straight to the main screen with the same amount and unit as the first
        // offer.
        main.requestNewcomerReward(3000, "金币");
        driver.run(Duration.ofSeconds(2));
        for (Activity shown : driver.shown().subList(before, driver.shown().size())) {
            assertFalse(shown instanceof RewardResultDialog);
        }
        mine.refreshData();
        driver.run(Duration.ofSeconds(1));
        // The balance is still 3000.
        assertTrue(AppDriver.visibleTexts(mine.getView()).contains("3000"));
    }
}
