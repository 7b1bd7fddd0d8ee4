/*
 * Generic over the contact type T; a failure carries no reason.
 */
package callbacks;

/**
 * Result of a contact lookup: the contact found, or a failure when there is none.
 */
public interface ContactCallback<T> {
    void onContactLoaded(T contact);

    void onContactFailed();
}
