package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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

import app.usercenter.UserCenterFragment;
import backend.LocalBackend;
import cn.app.dialer.R;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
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
    public void theMainScreenShowsTheLocalTabsAndATapShowsThatTabsPage() {
        AppDriver driver = new AppDriver();
        driver.launch();
        driver.click(R.id.tv_positive);
        driver.run(Duration.ofSeconds(10));
        FragmentActivity main = (FragmentActivity) driver.shown().get(0);

        ViewGroup tabs = main.findViewById(R.id.bottom_tab_view);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        View mine = withText(tabs, "我的");
        assertNotNull(mine);
        // The tab item that holds the title listens for the click on one of its views.
        while (withClick(mine) == null) {
            mine = (View) mine.getParent();
        }
        withClick(mine).performClick();
        driver.run(Duration.ofSeconds(1));

        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof UserCenterFragment && f.isVisible()));
    }

    private static View withClick(View view) {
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

    private static View withText(View view, String text) {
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
