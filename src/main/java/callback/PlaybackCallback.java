/*
 * A single flag: false locks the detail page, true unlocks it.
 */
package callback;

/**
 * Lets the detail adapter lock the detail page (back button, paging) while a caller show is being
 * set, and unlock it afterwards.
 */
public interface PlaybackCallback {

    void setBackEnabled(boolean enabled);
}
