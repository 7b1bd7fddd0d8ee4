/*
 * Opens the permission wizard from the main screen and steps through its four rows. Each row is a
 * title followed by its status text, so rows() returns a flat list of pairs. Each step checks that
 * the row just granted shows the granted label while the next row still offers to go to settings.
 * Runtime permissions are granted by answering the wizard's last request. The overlay and
 * notification-access rows open system screens, which the test settles by changing the shadow
 * settings and then leaving the screen.
 */
package app.dialer.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.provider.Settings;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.dialer.AppDriver;
import app.dialer.service.NotificationListenService;
import backend.LocalBackend;
import cn.app.dialer.R;

/** The permission wizard lists its rows, asks for each permission in turn and shows each grant. */
@RunWith(RobolectricTestRunner.class)
public class PermissionWizardTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Visible texts of the permission list in order, two entries per row, so row n sits at indices
     * 2n and 2n+1.
     */
    private static List<String> rows(Activity wizard) {
        return AppDriver.visibleTexts(wizard.findViewById(R.id.ll_permission));
    }

    /**
     * Takes whatever the wizard asked for last, grants all of it in the shadow app and passes a
     * granted result for each permission back to the wizard. The second of app time lets the
     * wizard refresh its rows and move on to the next request.
     */
    private void grantRequested(AppDriver driver, PermissionActivity wizard) {
        ShadowActivity.PermissionsRequest request = shadowOf(wizard).getLastRequestedPermission();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // One result per requested permission, all PERMISSION_GRANTED; e.g. three permissions give
        // {0, 0, 0}.
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        wizard.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        driver.run(Duration.ofSeconds(1));
    }

    @Test
    public void theWizardAsksForEachPermissionInTurnAndShowsEachGrant() {
        AppDriver driver = new AppDriver();
        driver.launch();
        driver.click(R.id.tv_positive);
        driver.run(Duration.ofSeconds(10));
        Activity main = driver.top();

        PermissionActivity.start(main);
        driver.run(Duration.ofSeconds(1));
        PermissionActivity wizard = (PermissionActivity) driver.top();
        assertEquals(List.of("来电时展示来电秀", "去设置", "读取来电时的通知", "去设置", "请开启悬浮窗权限", "去设置",
                "保持来电秀正常启动", "去设置"), rows(wizard));

        grantRequested(driver, wizard);
        // After the first grant, row 0 shows the granted label and row 1 still offers settings;
        // subList(0, 4) covers exactly these two rows.
        assertEquals(List.of("来电时展示来电秀", "已开启", "读取来电时的通知", "去设置"), rows(wizard).subList(0, 4));
        grantRequested(driver, wizard);
        assertEquals(List.of("读取来电时的通知", "已开启", "请开启悬浮窗权限", "去设置"), rows(wizard).subList(2, 6));

        // The next step is no runtime request: the overlay settings screen was opened, and the
        // test answers it by allowing overlays and leaving the screen.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, driver.systemScreens().get(0).getAction());
        ShadowSettings.setCanDrawOverlays(true);
        driver.leaveSystemScreen();
        assertEquals(List.of("请开启悬浮窗权限", "已开启", "保持来电秀正常启动", "去设置"), rows(wizard).subList(4, 8));

        // Notification access: the settings page opens with the hint on top of it.
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, driver.systemScreens().get(0).getAction());
        // The hint must be a NotiPopActivity on top and must name the app from resources.
        assertTrue(driver.top() instanceof NotiPopActivity);
        String appName = app.getString(R.string.app_name);
        assertTrue(AppDriver.visibleTexts(driver.top()).contains("请找到[" + appName + "]，允许通知使用权"));
        // Closing the hint must return to the wizard itself, not to the main screen.
        driver.click(R.id.closeBtn);
        assertEquals(wizard, driver.top());
        // Listing the app's listener component in the secure setting is what marks notification
        // access as granted.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationListenService.class).flattenToString());
        driver.leaveSystemScreen();

        // Everything granted: the wizard closes itself.
        assertTrue(wizard.isFinishing());
        // With the wizard finishing, the main screen it was started from is on top again.
        assertEquals(main, driver.top());
    }
}
