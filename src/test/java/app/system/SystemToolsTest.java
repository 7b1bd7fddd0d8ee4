/*
 * Exercises three system tools end to end under Robolectric. The junk test installs a fake package
 * and writes zero-filled files under external storage. It opens the junk screen through
 * DeviceManager, checks the reported size and recorded paths, then cleans and checks which files
 * were deleted. The speed-up test fixes the memory figures, compares the freeable amount before
 * and after a run on the boost screen, and checks the saved timestamp. The power-saving test
 * toggles notification-policy access and reads back system settings and stream volume after each
 * DeviceManager call.
 */
package app.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.media.AudioManager;
import android.os.Environment;
import android.provider.Settings;
import android.text.format.Formatter;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Executors;

import app.cache.ContentItem;
import app.dialer.AppDriver;
import app.speedup.SpeedUpManager;
import cn.app.dialer.R;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;
import qlib.core.system.junk.database.PathDatabase;

/** The system tools: junk clean, RAM speed-up and power saving, from the screens and calls that host them. */
@RunWith(RobolectricTestRunner.class)
public class SystemToolsTest {
    /**
     * A new driver for each test, since JUnit creates a fresh instance of the class for every test
     * method.
     */
    private final AppDriver driver = new AppDriver();

    /**
     * Creates the directory if needed and writes exactly the given number of zero bytes, so the
     * scan's size totals are known in advance; an existing file of that name is overwritten.
     */
    private static File write(File dir, String name, int bytes) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    @Test
    public void theJunkScanSizesTheCacheOfInstalledAppsAndCleansIt() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        // Registers the package with the shadow package manager so the scan treats its data
        // directory as belonging to an installed app.
        shadowOf(driver.app.getPackageManager()).installPackage(wechat);
        File root = Environment.getExternalStorageDirectory();
        File cache = new File(root, "Android/data/com.tencent.mm/cache");
        // These two files total 3000 + 1000 = 4000 bytes, the amount the status line must report.
        File log = write(cache, "a.log", 3000);
        File thumb = write(new File(cache, "thumbs"), "b.jpg", 1000);
        // 500 bytes under a package that is not installed: it must stay out of the total and
        // survive the clean.
        File other = write(new File(root, "Android/data/com.not.installed/cache"), "c.log", 500);

        DeviceManager.getInstance().startJunkCleanActivity(driver.app, null, 0, null, 0);
        Activity junk = driver.run(Duration.ofSeconds(3));
        assertTrue(junk instanceof QfqJunkActivity);
        // The expected text is built with the same formatter and context as the screen, so the
        // size string uses the same units as the locale.
        assertEquals("发现垃圾 " + Formatter.formatFileSize(junk, 4000),
                ((TextView) junk.findViewById(R.id.qfq_junk_status)).getText().toString());

        // The scan read the paths recorded for the installed app from the bundled database.
        List<ContentItem> recorded = Executors.newSingleThreadExecutor()
                .submit(() -> PathDatabase.getInstance(driver.app).pathDao().getPathsByPackage("com.tencent.mm")).get();
        assertEquals(2, recorded.size());

        driver.click(R.id.qfq_junk_action);
        driver.run(Duration.ofSeconds(2));
        assertEquals("清理完成", ((TextView) junk.findViewById(R.id.qfq_junk_status)).getText().toString());
        assertFalse(log.exists());
        assertFalse(thumb.exists());
        // Only files under the installed package's cache are removed; the other package's file is
        // still there.
        assertTrue(other.exists());
    }

    @Test
    public void theSpeedUpScreenScansAndShowsTheResultAndASecondRunFreesLess() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4L << 30 is 4 GiB of total memory and 1L << 30 is 1 GiB available.
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf((ActivityManager) driver.app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        SpeedUpManager before = new SpeedUpManager();
        // Measured before any speed-up has been recorded, as the baseline for the later
        // comparison.
        before.updateForMemory(driver.app);

        DeviceManager.getInstance().startRamScanActivity(driver.app, null, 0, null, 0);
        Activity boost = driver.run(Duration.ofSeconds(1));
        assertTrue(boost instanceof QfqScanRamActivity);
        assertTrue(((TextView) boost.findViewById(R.id.qfq_ram_status)).getText().toString().startsWith("可释放内存 "));
        driver.click(R.id.qfq_ram_action);
        driver.run(Duration.ofSeconds(2));
        assertEquals("加速完成", ((TextView) boost.findViewById(R.id.qfq_ram_status)).getText().toString());
        assertEquals("完成", ((Button) boost.findViewById(R.id.qfq_ram_action)).getText().toString());
        // After the speed-up a positive timestamp is stored under this preference key.
        assertTrue(driver.app.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE).getLong("LAST_SPEED_UP", 0) > 0);

        // Within twelve hours of a speed-up only a twentieth of the memory counts as freeable.
        SpeedUpManager after = new SpeedUpManager();
        after.updateForMemory(driver.app);
        // The second figure must be below a tenth of the first: with a baseline of 1000 units,
        // anything from 100 up fails.
        assertTrue(after.getLastRun() * 10 < before.getLastRun());
    }

    @Test
    public void powerSavingChangesTheSettingsItNamesAndRestoreGivesBackAutoBrightness() throws Exception {
        Context app = driver.app;
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Access starts denied, so the first call can be checked to change nothing.
        shadowOf(notifications).setNotificationPolicyAccessGranted(false);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_SYSTEM, 5, 0);
        // Muting needs do-not-disturb access: without it nothing is changed.
        DeviceManager.getInstance().applyPowerSavingLight(app);
        // -1 is returned when the setting is unset; either way it must not equal the 25 the call
        // sets once access is granted.
        assertTrue(Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1) != 25);
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_SYSTEM));

        shadowOf(notifications).setNotificationPolicyAccessGranted(true);

        DeviceManager.getInstance().applyPowerSavingLight(app);
        // Mode 0 is manual brightness, so the fixed level of 25 takes effect; the screen timeout
        // becomes 60000 ms (one minute) and haptic feedback is turned off.
        assertEquals(0, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE));
        assertEquals(25, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(60000, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT));
        assertEquals(0, Settings.System.getInt(app.getContentResolver(), Settings.System.HAPTIC_FEEDBACK_ENABLED));
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_SYSTEM));

        DeviceManager.getInstance().setLowPowerMode(app);
        // The low-power mode call raises the fixed brightness from 25 to 50.
        assertEquals(50, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));

        DeviceManager.getInstance().restoreBrightness(app);
        // Restoring switches the mode back to 1, automatic brightness.
        assertEquals(1, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE));
    }
}
