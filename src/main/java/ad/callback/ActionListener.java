/*
 * A single callback that receives an ad page's result string.
 */
package ad.callback;

/**
 * Told the result data of an ad page (empty when the page could not be shown).
 */
public interface ActionListener {
    void onLoaded(String data);
}
