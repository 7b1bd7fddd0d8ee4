/*
 * Opens the settings page from the main screen by its special-page key and checks where each row
 * leads. The version text must be visible, and three rows must open web pages whose URL extra
 * names the feedback, privacy and terms paths. One row must open the permission list. Each row is
 * judged by the intent it starts, which MineTabTest's helpers find from the row's text.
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
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import app.dialer.AppDriver;
import app.dialer.main.MainTabActivity;
import app.settings.ui.PermissionListActivity;
import backend.LocalBackend;
import cn.app.dialer.R;
import plib.core.common_main.ui.setting.UserSettingActivity;

/**
 * The settings page that the main screen opens: each row opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsPageTest {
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

    @Test
    public void eachSettingsRowOpensItsPage() {
        AppDriver driver = new AppDriver();
        MainTabActivity main = MineTabTest.startApp(driver);
        // Opened by key rather than by a tap, and given a second to come up before the top
        // activity is read.
        main.openSpecialPage("QFQ_SETTING");
        driver.run(Duration.ofSeconds(1));
        Activity settings = driver.top();
        assertTrue(String.valueOf(settings), settings instanceof UserSettingActivity);
        View page = settings.getWindow().getDecorView();
        assertTrue(AppDriver.visibleTexts(page).contains("V3.8.6.5"));

        // The feedback URL must end with its path, while the privacy and terms URLs only have to
        // contain theirs, so a query after the path still passes.
        assertTrue(MineTabTest.opened(MineTabTest.withText(page, "联系客服")).getStringExtra("ext_webView_from_url").endsWith("page/help/feedbacklist"));
        // The permission row is checked by its target class name, not by a URL.
        assertEquals(PermissionListActivity.class.getName(), MineTabTest.opened(MineTabTest.withText(page, "隐私权限管理")).getComponent().getClassName());
        assertTrue(MineTabTest.opened(MineTabTest.withText(page, "隐私政策")).getStringExtra("ext_webView_from_url").contains("page/help/privacy_protocol"));
        // "page/help/protocol" is not a substring of "page/help/privacy_protocol", so the terms
        // row cannot pass by opening the privacy page.
        assertTrue(MineTabTest.opened(MineTabTest.withText(page, "用户协议")).getStringExtra("ext_webView_from_url").contains("page/help/protocol"));
    }

}
