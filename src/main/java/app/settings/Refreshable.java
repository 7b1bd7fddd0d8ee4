/*
 * Declares a single refresh callback plus a static fixed version code.
 */
package app.settings;

public interface Refreshable {

    void refresh();

    static int getVersionCode() {
        return 71795988;
    }
}
