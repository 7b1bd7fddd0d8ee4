/*
 * A single boolean; false covers every answer other than yes.
 */
package callbacks;

/** The user's answer to the set-default-dialer prompt: true for yes. */
public interface DefaultDialerCallback {
    void onResult(boolean accepted);
}
