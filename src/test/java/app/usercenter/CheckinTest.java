/*
 * Runs the daily check-in against the local backend and checks the coin balance the Mine tab
 * shows. The test starts the app through the MineTabTest helpers, checks in once and doubles the
 * reward through the result dialog. It then closes everything but the main screen and refreshes
 * the Mine tab. Finally it repeats the check-in and checks that the server refuses it and the
 * balance stays the same.
 */
package app.usercenter;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import app.dialer.AppDriver;
import app.dialer.main.MainTabActivity;
import backend.LocalBackend;
import cn.app.dialer.R;
import reward.resultdialog.RewardResultDialog;

/**
 * The daily check-in from the main screen: the server's coins, once a day, shown on the Mine tab.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckinTest {
    /**
     * Shared across the class: started before the first test and stopped after the last.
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

    @Before
    public void framesFollowTheClock() {
        // The check-in buttons pulse forever: frames come only as the simulated time moves on.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void checkingInAddsTheDaysCoinsOnceADayAndTheMineTabShowsTheBalance() {
        AppDriver driver = new AppDriver();
        MainTabActivity main = MineTabTest.startApp(driver);
        UserCenterFragment mine = MineTabTest.openMineTab(driver, main);
        // A fresh account shows a balance of 0 before any check-in.
        assertTrue(AppDriver.visibleTexts(mine.getView()).contains("0"));

        CheckinActivity.start(main, 70);
        driver.run(Duration.ofSeconds(1));
        assertTrue(driver.top() instanceof CheckinActivity);
        // Tapping btn_normal sends the check-in; two simulated seconds let the server's reply
        // arrive and the result dialog open.
        driver.click(R.id.btn_normal);
        driver.run(Duration.ofSeconds(2));
        // The server pays the general check-in amount (50 coins); the result dialog offers doubling.
        assertTrue(driver.top() instanceof RewardResultDialog);
        List<String> result = AppDriver.visibleTexts(driver.top());
        assertTrue(result.toString(), result.contains("奖励翻倍"));
        // Doubling through the reward video: the server adds the multiple (2 x 50).
        MineTabTest.clickable(MineTabTest.withText(driver.top().getWindow().getDecorView(), "奖励翻倍")).performClick();
        // Ten seconds cover the reward video and the server call that follows it.
        driver.run(Duration.ofSeconds(10));
        // Everything the flow opened is finished, so the main screen and its Mine tab are on top
        // again.
        for (Activity shown : driver.shown()) {
            if (shown != main) {
                shown.finish();
            }
        }
        driver.run(Duration.ofSeconds(1));

        // refreshData asks for the balance again, and one second lets the reply fill the tab
        // before its texts are read.
        mine.refreshData();
        driver.run(Duration.ofSeconds(1));
        List<String> texts = AppDriver.visibleTexts(mine.getView());
        assertTrue(texts.toString(), texts.contains("100"));
        assertTrue(texts.toString(), texts.contains("今日获得100金币"));

        // A second check-in the same day: the server refuses and the screen shows its message.
        CheckinActivity.start(main, 70);
        driver.run(Duration.ofSeconds(1));
        Activity second = driver.top();
        assertTrue(second instanceof CheckinActivity);
        driver.click(R.id.btn_normal);
        driver.run(Duration.ofSeconds(2));
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());
        // The refused check-in closes its screen, so the activity is either finishing or already
        // destroyed when checked.
        assertTrue(second.isFinishing() || second.isDestroyed());
        mine.refreshData();
        driver.run(Duration.ofSeconds(1));
        // The balance still reads 100, so the refusal added nothing.
        assertTrue(AppDriver.visibleTexts(mine.getView()).contains("100"));
    }

}
