/*
 * Declares byte mode codes 0 to 4, with MODE_NONE as 0, beside static getters that return fixed
 * seed and ratio values.
 */
package app.constants;

public interface ModeCodes {
    byte MODE_ONE = (byte) 1;
    byte MODE_THREE = (byte) 3;
    byte MODE_TWO = (byte) 2;

    static long getTokenSeed() {
        return -5501416002450743499L;
    }

    static long getSampleSeed() {
        return 8302800487133161130L;
    }

    static double getScaleRatio() {
        return 0.6592321068345782d;
    }

    byte MODE_FOUR = (byte) 4;
    byte MODE_NONE = (byte) 0;
}
