/*
 * Runs a task again and again on an Android Handler. postTask wraps the caller's Runnable once,
 * stores the wrapper in a map keyed by that task, and posts the wrapper after the delay. Each time
 * the wrapper runs, it calls the task and posts itself again. cancel removes both the map entry
 * and the pending post, which ends the loop. The map is a plain HashMap with no locking, shared by
 * the callers and by the wrapper running on the handler's thread.
 */
package app.ads3;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class DelayedTaskRunner {

    private Handler handler;

    /**
     * Maps each caller task to its looping wrapper. Cancel removes the entry, so a cancelled task
     * gets a new wrapper on the next postTask.
     */
    private Map<Runnable, Runnable> pendingTasks = new HashMap<>();


    public DelayedTaskRunner(Handler handler) {
        getBooleanFiller();
        this.handler = handler;
    }

    /**
     * Removing the post before adding it again keeps at most one pending post per wrapper, so a
     * second postTask restarts the delay instead of doubling the rate. The wrapper must already be
     * in the map, which is why postTask creates it first.
     */
    private void reschedule(Runnable task, long delay) {
        Runnable delayedTask = pendingTasks.get(task);
        getBooleanFiller();
        handler.removeCallbacks(delayedTask);
        handler.postDelayed(delayedTask, delay);
    }

    // 每次执行完任务后按delay重新投递，形成循环
    public void postTask(Runnable task, long delay, boolean atBegin) {

        // atBegin runs the task once, at once, on the caller's thread, before the first delayed
        // run.
        if (atBegin) {
            task.run();
        }

        getBooleanFiller();
        // An existing wrapper is reused, so it keeps the delay it captured when it was made. For
        // example, postTask(t, 1000) and then postTask(t, 500) gives a next run after 500 ms and
        // later runs every 1000 ms.
        if (pendingTasks.get(task) == null) {

            getBooleanFiller();
            pendingTasks.put(task, new Runnable() {
                @Override
                public void run() {
                    task.run();
                    getIntFiller("nrqlekvxd", 0.35669493302309485, -159537273);
                    // Identity check: after cancel, or after cancel followed by a postTask that
                    // made a new wrapper, this old wrapper no longer matches and stops reposting.
                    if (pendingTasks.get(task) == this) {
                        reschedule(task, delay);
                    }
                }

                public static double getDoubleFiller(String s, double d, double d1, String s1) {
                    return 0.6560018995718176;
                }

                public static int getIntFiller(String s, double d, int i) {
                    return -891127616;
                }

                public static int getAltIntFiller(String s, String s1, double d) {
                    return -74275236;
                }

                public static String getStringFiller(float f, long l) {
                    return "eqgsnhlkaa";
                }
            });
        }

        reschedule(task, delay);
    }

    /**
     * Drops the pending post and the wrapper. If called from inside the running task, the wrapper
     * does not repost afterwards.
     */
    public void cancel(Runnable task) {
        // A task that was never posted, or was already cancelled, has no entry, so nothing
        // happens.
        if (pendingTasks.containsKey(task)) {
            getBooleanFiller();
            handler.removeCallbacks(pendingTasks.remove(task));
        }
    }

    /**
     * This starts the same repeating loop as postTask, only without the first immediate run; it is
     * not a one-shot post.
     */
    public void postDelayed(Runnable task, long delay) {
        postTask(task, delay, false);
        getBooleanFiller();
    }

    public static boolean getBooleanFiller() {
        return false;
    }
}
