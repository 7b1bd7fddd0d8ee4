/*
 * Checks the local-video tab when access to videos is missing. A video row is put into
 * LocalVideoTest's media provider, and the tab must show its permission prompt with the grid
 * hidden. After the tap, the test grants READ_MEDIA_VIDEO, replies to the request and waits for
 * the grid to list the one video. Opening the tab, finding the grid and waiting are all reused
 * from LocalVideoTest.
 */
package app.search;

import static app.search.LocalVideoTest.await;
import static app.search.LocalVideoTest.videoGrid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import app.dialer.AppDriver;
import backend.LocalBackend;
import cn.app.dialer.R;

/** Without access to the device's videos the local-video tab asks for it, and lists them once it is allowed. */
@RunWith(RobolectricTestRunner.class)
public class LocalVideoAccessTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = AppDriver.startBackend();
        // Set before any test runs so that the provider registered in the test is the one used for
        // the media authority; the property is cleared after the class so later classes get the
        // default.
        System.setProperty("robolectric.installFakeMediaProvider", "false");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("robolectric.installFakeMediaProvider");
    }

    @Test
    public void withoutAccessToVideosTheTabAsksForIt() {
        // Registered under the media store authority, so inserts through the content resolver land
        // in this provider's table.
        Robolectric.buildContentProvider(LocalVideoTest.LegacyMediaStore.class).create(MediaStore.AUTHORITY);
        ContentValues row = new ContentValues();
        row.put(MediaStore.Video.Media.DATA, "/sdcard/Movies/海边.mp4");
        row.put(MediaStore.Video.Media.DISPLAY_NAME, "海边.mp4");
        row.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        row.put(MediaStore.Video.Media.SIZE, 4096);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);

        AppDriver driver = new AppDriver();
        FragmentActivity main = LocalVideoTest.openLocalTab(backend, driver);
        await(driver, () -> videoGrid(main) != null);
        // The grid's grandparent is taken as the tab's root, which holds both the prompt text and
        // the button.
        View tab = (View) videoGrid(main).getParent().getParent();
        assertEquals(View.INVISIBLE, videoGrid(main).getVisibility());
        assertTrue(AppDriver.visibleTexts(tab).contains(main.getString(R.string.storage_permission)));

        // The user taps the button and allows access: the tab lists the video.
        tab.findViewById(R.id.tv_get_permission).performClick();
        driver.run(Duration.ofMillis(500));
        // The request must ask for READ_MEDIA_VIDEO and nothing else.
        ShadowActivity.PermissionsRequest request = shadowOf(driver.top()).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.READ_MEDIA_VIDEO), List.of(request.requestedPermissions));
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        // The permission is granted in the shadow app first, then the result is handed to the
        // requesting activity, in the order the system would follow.
        driver.top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Waits until the grid is shown and holds exactly the one inserted row.
        await(driver, () -> videoGrid(main).getVisibility() == View.VISIBLE && videoGrid(main).getChildCount() == 1);
    }
}
