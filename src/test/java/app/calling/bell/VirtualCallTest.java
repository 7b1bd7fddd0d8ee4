/*
 * Drives the virtual-call tab end to end. The backend gives the bottom bar that tab, and the
 * delay, style, caller name and number are each changed through their own screen or dialog and
 * read back from the tab's labels. Once the simulation starts, the tab must stay in front for nine
 * seconds and the call screen must come up at ten. That screen shows the chosen caller and number
 * over the third style's background, and hanging up closes it. The helpers search view trees for
 * the tab's text and a clickable view, and find the input dialog among the child fragments of the
 * main screen's pages.
 */
package app.calling.bell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import app.dialer.AppDriver;
import backend.LocalBackend;
import cn.app.dialer.R;
import virtual.calling.ui.CallingDetailActivity;
import virtual.calling.ui.CallingStyleActivity;
import virtual.calling.ui.StartTimeActivity;

/** The virtual-call tab: delay, style, caller and number chosen, then the call rings after the delay. */
@RunWith(RobolectricTestRunner.class)
public class VirtualCallTest {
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
    public void theCallRingsAfterTheChosenDelayWithTheChosenCallerAndStyle() {
        backend.configure("appConfig.values.tabAbTestSwitch", new JsonPrimitive(false));
        // With only two tabs in the bar, the virtual-call tab can be found by its title text.
        backend.configure("ads.template", JsonParser.parseString("{\"bottomNavigationList\": {\"defaultIndex\": 0, \"list\": ["
                + "{\"name\": \"DIALER_VIRTUAL_CALL\", \"title\": \"虚拟来电\"}, {\"name\": \"QFQ_MINE\", \"title\": \"我的\"}]}}"));
        AppDriver driver = new AppDriver();
        driver.launch();
        driver.click(R.id.tv_positive);
        driver.run(Duration.ofSeconds(10));
        // The first activity shown is taken as the main screen; every later step returns to it.
        FragmentActivity main = (FragmentActivity) driver.shown().get(0);
        // The newcomer red packet may open over the main screen once the check-in refresh runs:
        // the user closes it.
        driver.run(Duration.ofSeconds(5));
        // Screens over the main one are finished half a second at a time until the main screen is
        // on top.
        while (driver.top() != main) {
            driver.top().finish();
            driver.run(Duration.ofMillis(500));
        }
        // The title text itself may carry no click listener, so the search climbs parent by parent
        // until some view in the current subtree has one, and that view is clicked.
        View tab = withText(main.findViewById(R.id.bottom_tab_view), "虚拟来电");
        while (withClick(tab) == null) {
            tab = (View) tab.getParent();
        }
        withClick(tab).performClick();
        driver.run(Duration.ofSeconds(1));
        // Five seconds is the delay shown before any choice.
        assertEquals("5秒", text(main, R.id.tv_start_time));

        driver.click(R.id.ll_start_time);
        assertTrue(driver.top() instanceof StartTimeActivity);
        RecyclerView times = driver.top().findViewById(R.id.rv_content);
        // Position 1 is the ten-second entry, as the label check below confirms; selecting it
        // returns to the main screen with no save step.
        times.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb_select).performClick();
        driver.run(Duration.ofMillis(500));
        assertEquals(main, driver.top());
        assertEquals("10秒", text(main, R.id.tv_start_time));

        driver.click(R.id.ll_style);
        assertTrue(driver.top() instanceof CallingStyleActivity);
        RecyclerView styles = driver.top().findViewById(R.id.rv_content);
        // Position 2 is the third style, shown as 来电样式3, and it is kept through the toolbar's save
        // item.
        styles.findViewHolderForAdapterPosition(2).itemView.performClick();
        Toolbar toolbar = driver.top().findViewById(R.id.toolbar);
        // performIdentifierAction returns false when no menu item has that id, so this also checks
        // that the save item exists.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_save, 0));
        driver.run(Duration.ofMillis(500));
        assertEquals(main, driver.top());
        assertEquals("来电样式3", text(main, R.id.tv_style));

        enter(driver, main, R.id.ll_person, "张老师");
        enter(driver, main, R.id.ll_number, "13912345678");
        assertEquals("张老师", text(main, R.id.tv_person));
        assertEquals("13912345678", text(main, R.id.tv_number));

        driver.click(R.id.tv_begin_to_simulate);
        // At nine seconds the ten-second delay has not passed and the main screen is still on top;
        // one more second brings the call.
        driver.run(Duration.ofSeconds(9));
        assertEquals(main, driver.top());
        driver.run(Duration.ofSeconds(1));
        Activity call = driver.top();
        assertTrue(call instanceof CallingDetailActivity);
        assertEquals(List.of("张老师", "13912345678"), AppDriver.visibleTexts(call));
        ImageView background = call.findViewById(R.id.iv_bg);
        // The shadow records the resource a drawable was created from, so the background is
        // compared with style 3's drawable id.
        assertEquals(R.drawable.style_03, shadowOf(background.getDrawable()).getCreatedFromResId());

        call.findViewById(R.id.iv_hang_up).performClick();
        driver.run(Duration.ofMillis(500));
        assertFalse(driver.top() instanceof CallingDetailActivity);
    }

    /**
     * Opens a row's input dialog, types the value and confirms it. The dialog is a child fragment
     * of one of the main screen's pages, found by its tag; if several pages hold one, the last
     * wins. The row click must have shown the dialog, or the lookup stays null.
     */
    private static void enter(AppDriver driver, FragmentActivity main, int row, String value) {
        driver.click(row);
        DialogFragment dialog = null;
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page.isAdded() && page.getChildFragmentManager().findFragmentByTag("callPersonDialogFragment") != null) {
                dialog = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("callPersonDialogFragment");
            }
        }
        View view = dialog.getDialog().findViewById(R.id.et_content);
        ((EditText) view).setText(value);
        dialog.getDialog().findViewById(R.id.tv_confirm).performClick();
        driver.run(Duration.ofMillis(500));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first, pre-order search that returns the first view in the tree with a click listener,
     * or null when none has one.
     */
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

    /**
     * Depth-first search for the first TextView whose text equals the string; contentEquals
     * compares with the CharSequence the view holds, which need not be a String.
     */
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
