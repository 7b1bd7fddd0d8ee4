/*
 * Three no-argument callbacks; the popup's owner decides what each choice does.
 */
package callback;

/** Choices of the ring-setting popup: default ring, ring for one contact, and its closing. */
public interface PopupActionListener {
    void onDefaultRing();

    void onRingForTa();

    void onDismissIntercept();
}
