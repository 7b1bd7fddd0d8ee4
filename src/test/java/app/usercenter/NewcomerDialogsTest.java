package app.usercenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import app.dialer.AppDriver;
import app.dialer.main.MainTabActivity;
import backend.LocalBackend;
import cn.app.dialer.R;
import plib.core.newcomer.ui.NewcomerRewardDialog;
import plib.core.newcomer.ui.VideoRewardTempActivity;
import plib.core.newcomer.ui.v1.NewcomerCheckinDialogV1;
import plib.core.newcomer.ui.v1.NewcomerCheckinRewardResultDialogV1;
import plib.core.newcomer.ui.v1.NewcomerRewardResultDialogV1;

/**
 * The newcomer flow that the red-packet tab starts: the newcomer reward dialog claims the server's
 * reward once through the reward video, and the alarm it leaves re-opens the check-in dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerDialogsTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = AppDriver.startBackend();
        // The server's tabs hold the red-packet tab.
        backend.configure("appConfig.values.tabAbTestSwitch", new JsonPrimitive(false));
        backend.configure("ads.template", JsonParser.parseString("{\"bottomNavigationList\": {\"defaultIndex\": 0, \"list\": ["
                + "{\"name\": \"DIALER_SHOW\", \"title\": \"来电秀\"}, {\"name\": \"native_cjs_show\", \"title\": \"领红包\"},"
                + " {\"name\": \"QFQ_MINE\", \"title\": \"我的\"}]}}"));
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
    public void theRedPacketTabsNewcomerDialogsClaimTheRewardOnceAndTheAlarmReopensTheCheckin() {
        AppDriver driver = new AppDriver();
        MainTabActivity main = MineTabTest.startApp(driver);
        closeAllBut(driver, main);
        MineTabTest.clickable(MineTabTest.withText(main.findViewById(R.id.bottom_tab_view), "领红包")).performClick();
        driver.run(Duration.ofSeconds(2));
        Activity reward = driver.top();
        assertTrue(String.valueOf(reward), reward instanceof NewcomerRewardDialog);
        assertTrue(AppDriver.visibleTexts(reward).containsAll(List.of("3000", "金币", "领取奖励")));

        driver.click(R.id.ll_countdown);
        Activity spinner = driver.top();
        assertTrue(spinner instanceof VideoRewardTempActivity);
        assertTrue(AppDriver.visibleTexts(spinner).contains("+3000.0金币"));
        driver.run(Duration.ofSeconds(8));
        Activity result = last(driver, NewcomerRewardResultDialogV1.class);
        // Its countdown ends a second after it opens, which the server's answer may leave short.
        driver.run(Duration.ofSeconds(2));
        assertTrue(AppDriver.visibleTexts(result).toString(), AppDriver.visibleTexts(result).containsAll(List.of("收下奖励", "3000.0")));
        result.findViewById(R.id.tv_countdown).performClick();
        driver.run(Duration.ofSeconds(1));
        closeAllBut(driver, main);

        // A second claim (the dialog as the flow opens it): the server refuses, no result shows.
        main.startActivity(new Intent(main, NewcomerRewardDialog.class));
        driver.run(Duration.ofSeconds(1));
        int before = driver.shown().size();
        driver.top().findViewById(R.id.ll_countdown).performClick();
        driver.run(Duration.ofSeconds(8));
        for (Activity shown : driver.shown().subList(before, driver.shown().size())) {
            assertFalse(shown instanceof NewcomerRewardResultDialogV1);
        }
        closeAllBut(driver, main);

        // The first of the flow's alarms goes off: the service opens the check-in dialog, whose
        // red-packet check-in counts the day's coins.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) driver.app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm next = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (next == null || alarm.getTriggerAtMs() < next.getTriggerAtMs()) {
                next = alarm;
            }
        }
        before = driver.shown().size();
        alarms.fireAlarm(next);
        driver.startServices();
        driver.run(Duration.ofSeconds(8));
        List<Activity> opened = driver.shown().subList(before, driver.shown().size());
        assertTrue(String.valueOf(opened), opened.get(0) instanceof NewcomerCheckinDialogV1);
        Activity checkin = last(driver, NewcomerCheckinRewardResultDialogV1.class);
        assertTrue(AppDriver.visibleTexts(checkin).toString(), AppDriver.visibleTexts(checkin).contains("+100金币"));
        closeAllBut(driver, main);

        UserCenterFragment mine = MineTabTest.openMineTab(driver, main);
        assertTrue(AppDriver.visibleTexts(mine.getView()).toString(), AppDriver.visibleTexts(mine.getView()).contains("3100"));
    }

    private static void closeAllBut(AppDriver driver, Activity main) {
        driver.run(Duration.ofSeconds(1));
        for (Activity shown : driver.shown()) {
            if (shown != main) {
                shown.finish();
            }
        }
        driver.run(Duration.ofSeconds(1));
    }

    private static Activity last(AppDriver driver, Class<? extends Activity> type) {
        Activity found = null;
        for (Activity shown : driver.shown()) {
            if (type.isInstance(shown)) {
                found = shown;
            }
        }
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName() + " in " + driver.shown());
        }
        return found;
    }
}
