/*
 * Calls RingtoneSetter twice on the main screen and inspects the popup each call opens. The popup
 * is looked up among all window roots the shadow window manager holds, and is recognised by
 * containing both btn02 and tv02. The first round taps btn02 and expects the popup gone with no
 * system screen opened. The second round taps btn01 and expects the system's role request for the
 * dialer role.
 */
package app.dialer.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerImpl;

import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.IOException;
import java.time.Duration;

import app.common.util.RingtoneSetter;
import app.dialer.AppDriver;
import backend.LocalBackend;
import cn.app.dialer.R;

/** Setting a ringtone while another app is the phone app asks to become the default phone app. */
@RunWith(RobolectricTestRunner.class)
public class DefaultDialerPromptTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * The Robolectric application, used for granting permissions, reading strings and reaching the
     * window service.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the first window root that holds both ids, or null when no such window is open; the
     * null result is how the test checks that the popup closed.
     */
    private View popup() {
        WindowManagerImpl windows = (WindowManagerImpl) app.getSystemService(Context.WINDOW_SERVICE);
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            if (find(view, R.id.btn02) != null && find(view, R.id.tv02) != null) {
                return view;
            }
        }
        return null;
    }

    /** findViewById does not reach into BasePopup's window here, so its views are found by walking them. */
    private static View find(View view, int id) {
        // Depth-first search: the view itself, then each child in order. The first match wins, and
        // null means no view under this root has the id.
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void yesOpensTheSystemsDefaultPhoneAppRequestAndNoJustCloses() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS);
        // A single-page tab list; config is set before launch, since the app reads it while
        // starting.
        backend.configure("appConfig.values.tabAbTestSwitch", new JsonPrimitive(false));
        backend.configure("ads.template", JsonParser.parseString("{\"bottomNavigationList\": {\"defaultIndex\": 0, \"list\": ["
                + "{\"name\": \"QFQ_MINE\", \"title\": \"我的\"}]}}"));
        AppDriver driver = new AppDriver();
        driver.launch();
        driver.click(R.id.tv_positive);
        driver.run(Duration.ofSeconds(10));
        Activity main = driver.top();

        // Called directly with the main screen as the context; the second of app time that follows
        // lets the popup open.
        RingtoneSetter.setRingtoneWithCallback(main, false, null, null, false);
        driver.run(Duration.ofSeconds(1));
        View popup = popup();
        assertNotNull(popup);
        String appName = app.getString(R.string.app_name);
        // The expected message embeds the app's name from resources, so it holds whatever app_name
        // is set to.
        assertTrue(AppDriver.visibleTexts(popup).contains("建议将[" + appName + "]设置为默认电话应用可以防止来电视频失效哦"));
        find(popup, R.id.btn02).performClick();
        driver.run(Duration.ofSeconds(1));
        // After btn02 no popup remains and no system screen was asked for.
        assertNull(popup());
        assertTrue(driver.systemScreens().isEmpty());

        RingtoneSetter.setRingtoneWithCallback(main, false, null, null, false);
        driver.run(Duration.ofSeconds(1));
        // A second call opens a fresh popup, so popup() is looked up again because the first popup
        // is gone.
        find(popup(), R.id.btn01).performClick();
        driver.run(Duration.ofSeconds(1));
        assertNull(popup());
        // The first system screen asked for must be the role request naming the dialer role.
        Intent request = driver.systemScreens().get(0);
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.getAction());
        assertEquals(RoleManager.ROLE_DIALER, request.getStringExtra(Intent.EXTRA_ROLE_NAME));
    }
}
