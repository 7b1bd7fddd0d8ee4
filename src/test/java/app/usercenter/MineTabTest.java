/*
 * Checks that each row of the Mine tab opens the right page, and holds the helpers the other
 * user-centre tests share. startApp and openMineTab take the app from launch to a visible user
 * centre. opened taps a view and takes the activity intent it started. clickable, withClick and
 * withText search the view tree depth-first for a tappable view or an exact text. The helpers are
 * static and package-private, so the other tests in the package call them with their own driver.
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
import app.privacy.splash.PrivacyActivity;
import prilerix.fehwlxaec1.qgbfal8.lqpqqudpj9.web.PolicyRevokeActivity;
import app.settings.ui.PermissionListActivity;
import backend.LocalBackend;
import cn.app.dialer.R;

/**
 * The Mine tab (the main screen's last tab): its menu rows, each opening its page.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Starts the app, agrees to the consent screen and waits for the main screen. */
    static MainTabActivity startApp(AppDriver driver) {
        driver.launch();
        // The consent screen appears only when consent has not been given yet, so the tap is
        // conditional.
        if (driver.top() instanceof PrivacyActivity) {
            driver.click(R.id.tv_positive);
        }
        driver.run(Duration.ofSeconds(10));
        // The first activity shown after consent is taken as the main screen; the cast fails the
        // test if it is something else.
        MainTabActivity main = (MainTabActivity) driver.shown().get(0);
        // Back to the main screen from the caller show it opens first (its video stops).
        for (Activity shown : driver.shown()) {
            if (shown != main) {
                shown.finish();
            }
        }
        // Half a second lets the finished activities close before the caller goes on.
        driver.run(Duration.ofMillis(500));
        return main;
    }

    /** Taps the Mine tab (the last bottom tab) and returns the page it shows. */
    static UserCenterFragment openMineTab(AppDriver driver, FragmentActivity main) {
        // The tab is found by its label, and the click goes to the nearest view with a listener,
        // since the label may have none.
        clickable(withText(main.findViewById(R.id.bottom_tab_view), "我的")).performClick();
        driver.run(Duration.ofSeconds(2));
        // Only the visible user-centre fragment counts, because fragments of other tabs may still
        // be attached to the manager.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible() && fragment instanceof UserCenterFragment) {
                return (UserCenterFragment) fragment;
            }
        }
        throw new AssertionError("the Mine tab shows no user centre");
    }

    @Test
    public void eachMenuRowOfTheMineTabOpensItsPage() {
        AppDriver driver = new AppDriver();
        MainTabActivity main = startApp(driver);
        UserCenterFragment mine = openMineTab(driver, main);
        View page = mine.getView();
        List<String> texts = AppDriver.visibleTexts(page);
        assertTrue(texts.toString(), texts.containsAll(List.of("联系客服", "个人资料", "提现明细", "隐私权限管理",
                "隐私政策", "用户协议", "当前版本", "V3.8.6.5")));

        // Web rows are told apart by the URL extra they pass; only the end of the path is checked,
        // not the base address.
        assertTrue(opened(withText(page, "联系客服")).getStringExtra("ext_webView_from_url").endsWith("page/help/feedbacklist"));
        assertTrue(opened(withText(page, "个人资料")).getStringExtra("ext_webView_from_url").endsWith("page/member/bind"));
        assertTrue(opened(withText(page, "提现明细")).getStringExtra("ext_webView_from_url").endsWith("page/account/cashoutlist"));
        // The withdraw button's URL carries a query string, so only the path with its question
        // mark is matched.
        assertTrue(opened(page.findViewById(R.id.withdrawBtn)).getStringExtra("ext_webView_from_url").contains("page/account/cashout?"));
        assertEquals(PermissionListActivity.class.getName(), opened(withText(page, "隐私权限管理")).getComponent().getClassName());
        Intent privacy = opened(withText(page, "隐私政策"));
        assertEquals(PolicyRevokeActivity.class.getName(), privacy.getComponent().getClassName());
        assertTrue(privacy.getStringExtra("ext_webView_from_url").contains("page/help/privacy_protocol"));
        assertTrue(opened(withText(page, "用户协议")).getStringExtra("ext_webView_from_url").contains("page/help/protocol"));
    }

    /** Taps the view (or the row holding it) and returns the page the app asked to open. */
    static Intent opened(View view) {
        clickable(view).performClick();
        // Idling the main looper runs any work the click posted, so the start request is recorded
        // before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each call to opened sees only
        // the next page started.
        Intent intent = shadowOf(view.getContext().getApplicationContext() instanceof android.app.Application
                ? (android.app.Application) view.getContext().getApplicationContext() : null).getNextStartedActivity();
        assertNotNull("nothing opened", intent);
        return intent;
    }

    /** The view itself when it takes taps, else the nearest one around it (a tab, a menu row). */
    static View clickable(View view) {
        // Climbs from the view towards the root and searches the whole subtree at each level. For
        // a label inside a row, the row's own listener is found once the climb reaches it, unless
        // an earlier child with a listener comes first.
        View found;
        while ((found = withClick(view)) == null) {
            view = (View) view.getParent();
        }
        return found;
    }

    /**
     * Depth-first: the view itself, then each child in order; null when nothing in the subtree has
     * a click listener.
     */
    static View withClick(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withClick(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Matches the exact text, compared with contentEquals so styled text counts too; returns the
     * first match in depth-first order, or null.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
