package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.ViewGroup;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.feed.view.FeedAdView;
import ads.InterstitialAd;
import backend.LocalBackend;
import cn.app.dialer.R;
import plib.core.tt.advert.PubNativeFeedAdView;

/** A feed view placed on a screen with its ad code loads the ad, shows the placeholder and reports the show. */
@RunWith(RobolectricTestRunner.class)
public class FeedAdViewTest {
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
    public void aFeedViewShowsItsAdAndReportsTheShow() {
        AppDriver driver = new AppDriver();
        driver.launch();
        driver.click(R.id.tv_positive);
        assertTrue(driver.await(() -> !backend.getUserIds().isEmpty(), Duration.ofSeconds(20)));
        driver.run(Duration.ofSeconds(6));
        Activity main = driver.shown().get(0);

        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.qfq_ad_code, "usercenter_feed").build();
        FeedAdView view = new FeedAdView(main, attrs);
        List<String> events = new ArrayList<>();
        view.setListener(new InterstitialAd.InterstitialListener() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onError(int resultCode, String message) {
                events.add("error " + message);
            }

            @Override
            public void onAdClicked() {
                events.add("click");
            }
        });
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(view);
        driver.run(Duration.ofSeconds(1));

        assertTrue(AppDriver.visibleTexts(view).contains("Ad"));
        assertEquals(List.of("show"), events);
        assertTrue("the show is reported", driver.await(() -> backend.getRecords().stream().anyMatch(r -> {
            String report = r.toString();
            return report.contains("QFQFeedAd") && report.contains("onAdShow") && report.contains("usercenter_feed");
        }), Duration.ofSeconds(10)));

        // A native feed view made in code, with no layout given, takes the feed layout the screens use.
        assertTrue(new PubNativeFeedAdView(main).getChildCount() > 0);
    }
}
