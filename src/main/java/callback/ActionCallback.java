/*
 * Carries no data; implementers react only to the press itself.
 */
package callback;

/** Told when the popup's action button is pressed. */
public interface ActionCallback {
    void onAction();
}
