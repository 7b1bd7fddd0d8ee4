/*
 * Checks that the splash screen comes back only after the app has stayed in the background longer
 * than the splash timeout. SignedInBefore writes its preferences before DialerApplication starts.
 * The test then waits for the local backend to hold a user id and lets the app run. It leaves and
 * returns twice. Each time it compares the SplashActivity codes among the activities shown since a
 * fixed baseline index.
 */
package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppTask;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import app.dialer.ui.splash.SplashActivity;
import app.privacy.splash.SplashManager;
import backend.LocalBackend;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** On a start after an earlier agreement and sign-in, a long stay in the background brings the splash back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BackgroundSplashTest.SignedInBefore.class)
public class BackgroundSplashTest {
    /**
     * Started once before the tests and stopped once after them, so every test in the class talks
     * to the same backend.
     */
    private static LocalBackend backend;

    /** The app as it starts on a device where the user agreed and signed in on an earlier start. */
    public static class SignedInBefore extends DialerApplication {
        @Override
        public void onCreate() {
            // Both values are written before super.onCreate, so whatever DialerApplication reads
            // during its own startup already sees them.
            QfqPreferencesUtil.putBoolean(this, "HAS_SHOW_PRIVACY", true);
            QfqPreferencesUtil.putString(this, "QfqSdkInfo", "{}");
            super.onCreate();
        }
    }

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void aReturnAfterTheTimeoutOpensTheSplashAndAnEarlierOneDoesNot() throws InterruptedException {
        AppDriver driver = new AppDriver();
        driver.launch();
        // Sign-in counts as done once the backend holds at least one user id. await gives false
        // after 20 s, which fails the test.
        assertTrue(driver.await(() -> !backend.getUserIds().isEmpty(), Duration.ofSeconds(20)));
        // Runs the app 10 s more so the startup screens are done before the baseline is taken.
        driver.run(Duration.ofSeconds(10));
        // The device keeps the app's task while the app is in the background.
        shadowOf((ActivityManager) driver.app.getSystemService(Context.ACTIVITY_SERVICE))
                .setAppTasks(List.of(ShadowAppTask.newInstance()));
        // Baseline index: only activities shown after this point are checked, so the splash from
        // the launch itself is never counted.
        int started = driver.shown().size();

        driver.leaveApp();
        driver.run(Duration.ofSeconds(2));
        driver.comeBack();
        // Two seconds away is well under the 30 s timeout, so no SplashActivity may appear and the
        // code list is empty.
        assertEquals(List.of(), splashCodes(driver.shown().subList(started, driver.shown().size())));

        // The splash config's timeout is 30 s, measured on the device's clock (System.nanoTime).
        driver.leaveApp();
        driver.run(Duration.ofSeconds(1));
        // Real wall time is needed because the timeout reads System.nanoTime. 31 s is past the 30
        // s limit, so this test lasts at least that long.
        Thread.sleep(31_000);
        driver.comeBack();
        // The sublist still covers the first return, which added no splash. Exactly one splash
        // must appear, carrying MAIN_CODE.
        assertEquals(List.of(SplashManager.MAIN_CODE), splashCodes(driver.shown().subList(started, driver.shown().size())));
    }

    /**
     * Keeps the SplashActivity entries in order and maps each to its "code" intent extra. Other
     * activities drop out, and a splash without the extra gives null.
     */
    private static List<String> splashCodes(List<Activity> activities) {
        return activities.stream().filter(a -> a instanceof SplashActivity)
                .map(a -> a.getIntent().getStringExtra("code")).collect(Collectors.toList());
    }
}
