/*
 * Test helper shared by the caller-show tests. It wraps one AppDriver, launches the app to the
 * main screen and keeps that activity in main. It then offers waits, activity lookups, page and
 * title reading, popup searches and clicks, permission granting and a media-extractor setup.
 * openMainScreen must run before page or pressSetOnDetailPage, since they read main or the screens
 * it opens. All waiting goes through await, which advances the app in half-second steps.
 */
package adapter.show;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.media.MediaFormat;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerImpl;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.dialer.AppDriver;
import app.dialer.service.NotificationListenService;
import cn.app.dialer.R;

/** Opens the app to its caller-show tab and reads what the caller-show screens show. */
class ShowScreens {
    /**
     * One driver per instance; its shown list and top activity back every lookup here.
     */
    final AppDriver driver = new AppDriver();
    FragmentActivity main;

    /** Launches the app, agrees to the privacy terms and waits for the caller-show tab's grid. */
    ShowScreens openMainScreen() {
        driver.launch();
        driver.click(R.id.tv_positive);
        // The first shown activity is taken as the main screen.
        main = (FragmentActivity) driver.shown().get(0);
        // Waits for the pager, its adapter and a first page holding at least one show, so callers
        // can read page 0 at once.
        await(() -> main.findViewById(R.id.viewpager) != null
                && ((ViewPager) main.findViewById(R.id.viewpager)).getAdapter() != null
                && page(0).getItemCount2() > 0);
        return this;
    }

    /** Lets the app run until the condition holds (the backend answers in real time). */
    void await(BooleanSupplier condition) {
        // At most 60 steps of 500 ms, thirty seconds of app time, stopping as soon as the
        // condition holds; the final assert names the top activity when it never does.
        for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) {
            driver.run(Duration.ofMillis(500));
        }
        assertTrue("the app did not get there; top: " + driver.top(), condition.getAsBoolean());
    }

    <T extends Activity> T shownActivity(Class<T> type) {
        // Walks the whole list and keeps the last live match, so the newest instance of the type
        // wins; null when none is alive.
        T found = null;
        for (Activity activity : driver.shown()) {
            if (type.isInstance(activity) && !activity.isDestroyed()) {
                found = type.cast(activity);
            }
        }
        return found;
    }

    ShowSubFragment page(int position) {
        ViewPager pager = main.findViewById(R.id.viewpager);
        // getPage gives null for a tab whose fragment the pager has not made yet, which
        // ShowPagingTest relies on.
        return (ShowSubFragment) ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(position);
    }

    static List<String> titles(ShowSubFragment page) {
        RecyclerView grid = page.getView().findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        // Only cells that exist as grid children are read, so titles covers the laid-out part of
        // the grid, not the whole list.
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.tv_show_title)).getText().toString());
        }
        return titles;
    }

    /** The user has granted what the app asks for, so the permission screens pass through. */
    void grantEverything() {
        Application app = driver.app;
        // Runtime permissions the app may ask for are granted up front, so no permission dialog
        // stops the flow.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.WRITE_SETTINGS);
        // Overlay permission and an enabled notification listener are granted through settings,
        // the listener as its flattened component name in the secure setting.
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationListenService.class).flattenToString());
    }

    /** The views of the popups shown over the app. */
    List<View> popups() {
        WindowManagerImpl windows = (WindowManagerImpl) driver.app.getSystemService(Context.WINDOW_SERVICE);
        // Returns every view added through the window manager, which includes dialog and popup
        // windows.
        return ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews();
    }

    List<String> popupTexts() {
        List<String> texts = new ArrayList<>();
        for (View view : popups()) {
            texts.addAll(AppDriver.visibleTexts(view));
        }
        return texts;
    }

    /** Taps the view of this id in the newest popup that has one, once it shows. */
    void clickInPopup(int id) {
        // Waits for the view to appear, taps it and gives the app half a second to react.
        await(() -> inPopups(id) != null);
        inPopups(id).performClick();
        driver.run(Duration.ofMillis(500));
    }

    private View inPopups(int id) {
        View found = null;
        for (View popup : popups()) {
            // Later popups override earlier matches, so the view comes from the last window in the
            // list that holds the id.
            found = withId(popup, id) != null ? withId(popup, id) : found;
        }
        return found;
    }

    /** The popup's own window view answers no findViewById, so its children are walked. */
    private static View withId(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withId(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Skips the first-time guide over the detail pager and presses the page's "set" button. */
    void pressSetOnDetailPage() {
        await(() -> shownActivity(ShowDetailGuideActivity.class) != null);
        shownActivity(ShowDetailGuideActivity.class).findViewById(R.id.tv_skip).performClick();
        // The newcomer red packet may open over the pager once the check-in refresh runs: the
        // user closes it.
        driver.run(Duration.ofSeconds(5));
        // Finishes whatever opened over the detail page, such as the red packet, until the detail
        // page is on top again.
        VideoDetailActivity detail = shownActivity(VideoDetailActivity.class);
        while (driver.top() != detail) {
            driver.top().finish();
            driver.run(Duration.ofMillis(500));
        }
        RecyclerView pager = detail.findViewById(R.id.detail_recyclerview);
        // The set button of the page at position 0, the show that opened.
        pager.findViewHolderForLayoutPosition(0).itemView.findViewById(R.id.setPRingBtn).performClick();
        driver.run(Duration.ofMillis(500));
    }

    /** The device's media extractor sees the video at this address with a picture and a sound track. */
    static void videoHasSound(String url) {
        // Registers two tracks for the URL's data source: an AVC picture of 720 by 1280 and a mono
        // AAC sound at 44100 Hz, each with a 16-byte sample.
        DataSource video = DataSource.toDataSource(url);
        ShadowMediaExtractor.addTrack(video, MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 720, 1280), new byte[16]);
        ShadowMediaExtractor.addTrack(video, MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1), new byte[16]);
    }
}
