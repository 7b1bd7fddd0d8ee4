/*
 * A single-method callback; what the string means is set by whoever passes it.
 */
package bridge;

/**
 * Hands the host page the data a script passed to the system bridge (QFQ_SYSTEM), e.g. the name
 * of the script function that receives the battery state.
 */
public interface JsCallback {

    void onCallback(String data);
}
