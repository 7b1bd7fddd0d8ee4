/*
 * Offers two ways to drop repeated actions. setClickEvent keeps a last-click time inside each
 * listener it installs, while throttle keeps last-run times per key in a shared weak map guarded
 * by its own lock. Both measure with elapsedRealtime, which counts through sleep and ignores
 * wall-clock changes.
 */
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Click and call throttling helpers of the Qfq common library.
 */
public class QfqFunctionUtil {
    /** A second tap on the same view within this time is ignored. */
    private static final long CLICK_INTERVAL = 500L;

    /** Last run time per key; weak keys, so a view used as a key is not kept alive. */
    private static final Map<Object, Long> lastRunTimes = new WeakHashMap<>();

    /**
     * Runs the event on a click of the view, dropping repeated taps that come within
     * {@link #CLICK_INTERVAL}.
     */
    public static void setClickEvent(View view, Runnable event) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            // Starts at 0, so the first tap passes whenever more than 500 ms have gone by since
            // boot.
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - lastClick < CLICK_INTERVAL) {
                    return;
                }
                lastClick = now;
                if (event != null) {
                    event.run();
                }
            }
        });
    }

    /**
     * Runs the action unless an action under the same key ran less than intervalMillis ago.
     */
    public static void throttle(Object key, Runnable action, long intervalMillis) {
        if (action == null) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        synchronized (lastRunTimes) {
            Long last = lastRunTimes.get(key);
            // With intervalMillis 1000, calls at 0, 400 and 1200 ms run the first and the third.
            if (last != null && now - last < intervalMillis) {
                return;
            }
            // The time is stored before the action runs, so an action that throws still counts as
            // run; the action itself runs outside the lock.
            lastRunTimes.put(key, now);
        }
        action.run();
    }
}
