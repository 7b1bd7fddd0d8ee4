package prefs;

/**
 * Keys of the values the app keeps in its key-value store.
 */
public class PrefKeys {

    /** Set once the withdraw guide window has been shown. */
    public static final String GUIDE_SHOWN = "dialer_guide_window_shown";
}
