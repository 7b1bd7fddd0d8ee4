/*
 * Mutable holder of three pixel insets, all zero until set; it does no measuring itself.
 */
package statusbar;

/**
 * The system bar insets of a window, in pixels: top (status bar or cutout), bottom (navigation
 * bar) and side (a cutout or navigation bar at the left or right edge).
 */
public class StatusBarConfig {

    private int topInset;
    private int bottomInset;
    private int sideInset;

    public int getTopInset() {
        return topInset;
    }

    /**
     * The setters do no checking, so any value, negative included, is kept exactly as given.
     */
    public void setTopInset(int topInset) {
        this.topInset = topInset;
    }

    public int getBottomInset() {
        return bottomInset;
    }

    public void setBottomInset(int bottomInset) {
        this.bottomInset = bottomInset;
    }

    public int getSideInset() {
        return sideInset;
    }

    public void setSideInset(int sideInset) {
        this.sideInset = sideInset;
    }
}
