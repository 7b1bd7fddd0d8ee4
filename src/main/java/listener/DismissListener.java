/*
 * Callback for a popup closed by its close button; it passes no data.
 */
package listener;

/** Told when a popup is closed by its close button. */
public interface DismissListener {
    void onDismiss();
}
