/*
 * Sends the open record at most once per process; the single shared instance remembers whether
 * start has already run.
 */
package report;

import android.app.Application;

import app.ads3.UserRecords;

/**
 * Reports the app's activation once the ad config is in: the one-shot "open_record" user event.
 */
public class ActiveReporter {
    private static final ActiveReporter INSTANCE = new ActiveReporter();

    private boolean started;

    public static ActiveReporter getInstance() {
        return INSTANCE;
    }

    public synchronized void start(Application application) {
        // A null application returns before the flag is set, so a later call with a real one can
        // still report.
        if (started || application == null) {
            return;
        }
        started = true;
        UserRecords.requestOpenRecord();
    }
}
