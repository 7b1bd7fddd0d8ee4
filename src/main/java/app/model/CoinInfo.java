/*
 * Bundles a coin count with a MultipleEntity and a MultipleInfo; its static trace methods return
 * fixed values and read none of their arguments.
 */
package app.model;

public class CoinInfo {

    public int coin;
    public MultipleEntity multipleAfterEntity;
    public MultipleInfo multiple;

    public static void traceCoinRate(double value, double ratio, float max) {
    }

    public static String traceCoinTag(double value, boolean condition) {
        return "axkhi";
    }

    public static int traceCoinId(long code, String message) {
        return 298351580;
    }

    public static double traceCoinValue() {
        return 0.5081013787061307;
    }
}
