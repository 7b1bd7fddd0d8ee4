/*
 * Runs the app start as a printed walkthrough rather than a check. It launches, agrees to the
 * consent screen if it is on top, then lets the app run one second at a time for ten seconds,
 * reporting each new screen. Finally it reports the main screen, its picture and its visible
 * fragments. Texts go to standard output and pictures go under target/screens, numbered by a
 * counter shared by every report.
 */
package app.dialer;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import app.privacy.splash.PrivacyActivity;
import backend.LocalBackend;
import cn.app.dialer.R;

/**
 * The README's start command: starts the app as a device does (with the local backend), agrees to
 * the consent screen and follows the splash to the main screen, printing each screen's activity and
 * visible texts and saving a picture of each to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {
    private static LocalBackend backend;

    /**
     * Keys of screens already reported, each made of the activity's string form plus its visible
     * texts; a screen is reported again only when its texts change.
     */
    private final Set<String> printed = new HashSet<>();
    /**
     * Running picture number shared by report() and the final main-screen picture, so file names
     * sort in the order they were taken, e.g. 01-..., 02-....
     */
    private int count;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = AppDriver.startBackend();
        System.out.println("== local backend at " + backend.getBaseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void start() throws IOException {
        AppDriver driver = new AppDriver();
        driver.launch();
        report(driver);
        // The consent button is clicked only when the consent screen is actually on top after
        // launch.
        if (driver.top() instanceof PrivacyActivity) {
            driver.click(R.id.tv_positive);
        }
        // Ten one-second steps with a report after each, so screens that show only briefly are
        // caught too.
        for (int i = 0; i < 10; i++) {
            driver.run(Duration.ofSeconds(1));
            report(driver);
        }
        // The cast requires the first shown activity to be a FragmentActivity; its visible
        // fragments are the pages listed below.
        FragmentActivity main = (FragmentActivity) driver.shown().get(0);
        // ++count continues the numbering from report(); e.g. after three reported screens this
        // picture is 04-<simple class name>.png.
        File picture = new File("target/screens", String.format("%02d-%s.png", ++count, main.getClass().getSimpleName()));
        AppDriver.screenshot(main, picture);
        System.out.println("== main screen (" + main.getClass().getName() + "), texts: " + AppDriver.visibleTexts(main));
        System.out.println("   picture: " + picture);
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page.isVisible()) {
                System.out.println("   page shown: " + page.getClass().getName());
            }
        }
    }

    private void report(AppDriver driver) throws IOException {
        Activity top = driver.top();
        // Set.add returns false for a key already present, so a screen whose texts have not
        // changed is skipped; a null top, when nothing is shown, is skipped as well.
        if (top == null || !printed.add(top + " " + AppDriver.visibleTexts(top))) {
            return;
        }
        File file = new File("target/screens", String.format("%02d-%s.png", ++count, top.getClass().getSimpleName()));
        AppDriver.screenshot(top, file);
        System.out.println("== screen " + count + ": " + top.getClass().getName());
        // Newlines inside a text are flattened so that each text stays on one printed line.
        for (String text : AppDriver.visibleTexts(top)) {
            System.out.println("   " + text.replace('\n', ' '));
        }
        System.out.println("   picture: " + file);
    }
}
