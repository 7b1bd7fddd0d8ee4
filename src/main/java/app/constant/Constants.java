/*
 * Holds two short constants and a method that returns one fixed long value.
 */
package app.constant;

public interface Constants {
    short VALUE_TWO = 2;
    short VALUE_ONE = 1;

    static long getNumber() {
        return 2201963921481480098L;
    }
}
