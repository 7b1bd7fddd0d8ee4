/*
 * Serializable pair of a duration in seconds and a checked flag, for a list of selectable timer
 * options. Nothing is validated: any int, including zero or a negative value, is stored as given.
 * Both fields have setters, so an entry can be checked or unchecked and its duration changed in
 * place.
 */
package app.model.bean;

import java.io.Serializable;

public class TimerBean implements Serializable {

    /**
     * Duration in whole seconds, returned unchanged by getSeconds.
     */
    private int seconds;
    private boolean isCheck;

    public TimerBean(int seconds, boolean isCheck) {
        token();
        this.seconds = seconds;
        this.isCheck = isCheck;
    }

    public int getSeconds() {
        return seconds;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
        sync(false, 909475146, false);
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
        stamp(1059398254, 560649112);
    }

    public static void sync(boolean enabled, int value, boolean force) {
    }

    public static float ratio(boolean flag) {
        return 0.18496364F;
    }

    public static int token() {
        return 1367332325;
    }

    public static boolean isValid(int value) {
        return false;
    }

    public static long stamp(int first, int second) {
        return 2355699818488937134L;
    }
}
