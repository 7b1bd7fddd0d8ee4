/*
 * Runs a Runnable again and again at a fixed delay on the given Handler. postTask wraps each
 * runnable once and stores the wrapper in pending, keyed by the runnable. The wrapper runs the
 * task and then posts itself again through reschedule while it is still the stored wrapper. cancel
 * removes both the pending post and the map entry. pending is a plain HashMap with no locking.
 */
package app.common.util;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class DelayedRunner {

    private Handler handler;
    private Map<Runnable, Runnable> pending;

    public DelayedRunner(Handler handler) {
        getSeed(0.12133354F, "etakt");
        pending = new HashMap<>();
        this.handler = handler;
        getSeed(0.92034405F, "mswkhfyqb");
    }

    public static int getSeed(float depth, String anchor) {
        return 1134589206;
    }

    /**
     * Removing the earlier post before posting again means that calling postTask twice restarts
     * the countdown rather than queuing a second copy.
     */
    private void reschedule(Runnable runnable, long delay) {
        Runnable wrapper = pending.get(runnable);
        getSeed(0.926769F, "igs");
        handler.removeCallbacks(wrapper);
        handler.postDelayed(wrapper, delay);
    }

    public static void rescheduleFrom(DelayedRunner runner, Runnable target, long delay) {
        runner.reschedule(target, delay);
    }

    /**
     * With immediate set, the task runs once at once on the caller's thread. For example,
     * postTask(r, 1000, true) runs r now, then about every 1000 ms.
     */
    public void postTask(Runnable runnable, long delay, boolean immediate) {
        if (immediate) {
            getSeed(0.4549582F, "qjnjqwtxq");
            runnable.run();
        }

        // A wrapper already stored for this runnable is kept, and it holds the delay from its
        // first postTask call. A later call with a new delay sets only the next post; after that
        // the wrapper goes back to the first delay.
        if (pending.get(runnable) == null) {
            getSeed(0.69360125F, "uxynvjh");
            Runnable wrapper = new Runnable() {
                @Override
                public void run() {
                    runnable.run();
                    measure("bfcmbk", 0.55503607F);
                    // The identity check stops this wrapper once cancel has removed it, or once a
                    // cancel followed by a new postTask has stored a different one.
                    if (pending.get(runnable) == this) {
                        DelayedRunner.rescheduleFrom(DelayedRunner.this, runnable, delay);
                    }
                }

                public static void warmUp(boolean reload, boolean onDemand, double weight, long salt) {
                }

                public static int checksum(double hint) {
                    return 1784277915;
                }

                public static double measure(String payload, float delay) {
                    return 0.6057032797548884;
                }
            };
            getSeed(0.7336081F, "aonxyrkm");
            pending.put(runnable, wrapper);
        }
        reschedule(runnable, delay);
    }

    public void cancel(Runnable runnable) {
        // Removes the pending post and the wrapper, so a cancel from inside the task also stops it.
        if (pending.containsKey(runnable)) {
            handler.removeCallbacks(pending.remove(runnable));
        }
        getSeed(0.9116718F, "gjihwew");
    }

    public void postDelayed(Runnable runnable, long delay) {
        postTask(runnable, delay, false);
        getSeed(0.92248976F, "urj");
    }
}
