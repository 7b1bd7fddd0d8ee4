/*
 * Gives the user a balance through the newcomer reward, then closes its dialogs and brings the
 * main screen back to the front. It waits until TaskManager's shared result holds the withdraw
 * config loaded from the backend. Each item is then read as coin:status, and the test checks which
 * amounts the balance opens, along with the WeChat platform and bind values. The reward must be
 * granted and its dialogs closed before the return, because the list is read only after the main
 * screen comes back.
 */
package app.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.dialer.AppDriver;
import app.dialer.main.MainTabActivity;
import app.feed.TaskManager;
import app.model.TaskConfig;
import app.model.TaskItem;
import backend.LocalBackend;

/**
 * The withdraw list that the main screen loads when it comes back to the front: the server's
 * amounts, each open or not by the user's balance.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawListTest {
    /**
     * Shared by every test in the class; it is started once before the first test and stopped
     * after the last.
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
        // The check-in that the main screen's return may open pulses forever: frames come only as
        // the simulated time moves on.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void theWithdrawListFollowsTheBalance() {
        AppDriver driver = new AppDriver();
        MainTabActivity main = MineTabTest.startApp(driver);
        // The newcomer reward (3000 coins) gives the balance; its result dialog closes over the main screen.
        main.requestNewcomerReward(3000, "金币");
        driver.run(Duration.ofSeconds(2));
        // Everything above the main screen is finished, so returnTo has only the main screen to
        // bring back.
        for (Activity shown : driver.shown()) {
            if (shown != main) {
                shown.finish();
            }
        }
        driver.returnTo(main);
        // TaskManager is a single shared instance, so its model is polled until it is not null,
        // for up to 20 seconds; a false result fails the test.
        assertTrue(driver.await(() -> TaskManager.getInstance().currentResult().model != null, Duration.ofSeconds(20)));

        TaskConfig withdraw = TaskManager.getInstance().currentResult().model;
        List<String> amounts = new ArrayList<>();
        for (TaskItem item : withdraw.list) {
            // Joining coin and status gives one string per item in server order, so the single
            // equality below checks the amounts, their states and their order together.
            amounts.add(item.coin + ":" + item.status);
        }
        // 3000 coins open the first amount only.
        assertEquals(List.of("3000:1", "10000:0", "50000:0"), amounts);
        // The first amount lists WeChat as a withdraw platform, while the bind record's wechat
        // value stays 0 because this test binds nothing.
        assertTrue(withdraw.list.get(0).withdrawPlatform.wechat);
        assertEquals(0, withdraw.bind.wechat);
    }
}
