package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.callback2.RewardAdInfo;
import app.ads.loader.AdLoaderHelper;
import backend.LocalBackend;
import velnezo.nsq2.lcgyylsvq5.estssysv2.popup.PopWindowActivity;
import velnezo.nsq2.lcgyylsvq5.estssysv2.scroll.PopAdView;

/** The reward popup (loadPop) opens the popup screen with its coins and stand-in ad; its buttons' data come back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class PopWindowAdTest {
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
    public void theRewardPopupShowsItsCoinsAndAdAndHandsBackTheButtonData() {
        AppDriver driver = new AppDriver();
        driver.launch();
        driver.click(cn.app.dialer.R.id.tv_positive);
        assertTrue(driver.await(() -> !backend.getUserIds().isEmpty(), Duration.ofSeconds(20)));
        driver.run(Duration.ofSeconds(6));
        Activity main = driver.shown().get(0);

        List<String> texts = new ArrayList<>();
        AdLoaderHelper.loadPop(main, "", new RewardAdInfo().setTitle("获得奖励").setRewardCountFromInt(50)
                .setAdImageUrl("checkin_multiple_feed").setMultipleCount(1).setClickType("double")
                .setCloseVisible(true), texts::add);
        driver.run(Duration.ofSeconds(2));
        Activity pop = driver.top();
        assertTrue(String.valueOf(pop), pop instanceof PopWindowActivity);
        List<String> shown = AppDriver.visibleTexts(pop);
        assertTrue(shown.toString(), shown.contains("获得奖励") && shown.contains("Ad"));

        driver.click(app.sdk.reward.R.id.qfq_popwindow_top_rl);
        driver.run(Duration.ofSeconds(1));
        assertEquals(List.of("double"), texts);

        // A popup whose bottom button inherits closes itself and tells the caller with an empty text.
        AdLoaderHelper.loadPop(main, "", new RewardAdInfo().setTitle("恭喜获得").setRewardCountFromInt(20)
                .setAdImageUrl("checkin_multiple_feed").setAdMode(1).setBottomEnabled(true), texts::add);
        driver.run(Duration.ofSeconds(2));
        Activity second = driver.top();
        assertTrue(String.valueOf(second), second instanceof PopWindowActivity && second != pop);
        driver.click(app.sdk.reward.R.id.qfq_popwindow_bottom_btn);
        driver.run(Duration.ofSeconds(1));
        assertEquals(List.of("double", ""), texts);
        assertTrue(second.isFinishing() || second.isDestroyed());

        // A popup started without its model closes at once.
        main.startActivity(new Intent(main, PopWindowActivity.class));
        driver.run(Duration.ofSeconds(1));
        Activity empty = driver.shown().get(driver.shown().size() - 1);
        assertTrue(String.valueOf(empty), empty instanceof PopWindowActivity && empty != second && empty.isFinishing());

        // A pop ad view made without an ad code is hidden, as it has no parent to leave yet.
        assertEquals(View.GONE, new PopAdView(main, null, "", true).getVisibility());
    }
}
