/*
 * Single-method callback, so it can be passed as a lambda taking the config.
 */
package statusbar;

/**
 * Receives the insets (top, bottom, side) measured after the status bar has been set up.
 */
public interface StatusBarCallback {

    void accept(StatusBarConfig config);
}
