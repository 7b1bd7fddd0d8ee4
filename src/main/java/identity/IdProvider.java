/*
 * Abstract startup task. Its run() sets the running flag, calls getOpenId synchronously, clears
 * the flag and passes the id, which may be null, to the callback if one is given. The task key is
 * always OUID.
 */
package identity;

import app.launch.ResultCallback;
import app.launch.StartupTask;

/**
 * A vendor id source run as a startup task: run() reads the id and reports it to the callback.
 * Subclasses keep the id they read in cachedId.
 */
public abstract class IdProvider extends StartupTask {

    public String cachedId;

    public abstract void prefetch(RingtoneSetter setter);

    public abstract String getOpenId();

    @Override
    public void run(ResultCallback callback) {
        running = true;
        String id = getOpenId();
        running = false;
        if (callback != null) {
            callback.onResult(id);
        }
    }

    @Override
    public String getKey() {
        return "OUID";
    }
}
