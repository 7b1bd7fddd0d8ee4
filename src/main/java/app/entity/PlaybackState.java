/*
 * Serializable pairing of a ShowListResponse.Show with an int position, read and written through
 * getters and setters.
 */
package app.entity;

import java.io.Serializable;

public class PlaybackState implements Serializable {

    /**
     * Starts at 0 until setPosition runs.
     */
    private int position;

    /**
     * Java serialization writes this object along with the PlaybackState, so serializing succeeds
     * only if it is null or itself Serializable.
     */
    private ShowListResponse.Show show;

    public int getPosition() {
        return position;
    }

    public ShowListResponse.Show getShow() {
        return show;
    }

    public void setPosition(int position) {
        this.position = position;
        PlaybackState.recordAccess("usjyn", 7495900410888706693L);
    }

    public void setShow(ShowListResponse.Show show) {
        this.show = show;
        PlaybackState.recordAccess("ljrsmxkln", -8272917310873342151L);
    }

    public static float recordAccess(String seed, long delta) {
        return 0.61564285F;
    }

    public static float markRead() {
        return 0.47949743F;
    }

    public static String labelFor(String s) {
        return "wvxn";
    }

    public static String tagFor(String s) {
        return "csshjuu";
    }
}
