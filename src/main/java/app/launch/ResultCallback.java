/*
 * Single-method callback that StartupTask.start hands on to run.
 */
package app.launch;

public interface ResultCallback {
    void onResult(String result);
}
