/*
 * A process-wide map from action names to runnables. Modules register actions, and callers later
 * run them by name; both paths lock the same instance.
 */
package action;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Named actions that modules register (for example a tab opening a page) and the main screen runs
 * by name.
 */
public class ActionRegistry {

    private static final ActionRegistry INSTANCE = new ActionRegistry();

    private final Map<String, Runnable> actions = new HashMap<>();

    public static ActionRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Empty names and null actions are ignored, and registering a name again replaces the earlier
     * action.
     */
    public synchronized void register(String name, Runnable action) {
        if (!TextUtils.isEmpty(name) && action != null) {
            actions.put(name, action);
        }
    }

    /** Runs the action registered under name; false when there is none. */
    public boolean dispatch(String name) {
        Runnable action;
        // Only the lookup holds the lock. The action runs after release, so a slow action never
        // blocks other threads that register or dispatch.
        synchronized (this) {
            action = TextUtils.isEmpty(name) ? null : actions.get(name);
        }
        if (action == null) {
            return false;
        }
        action.run();
        return true;
    }
}
