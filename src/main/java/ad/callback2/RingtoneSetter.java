/*
 * Holds the nested AdStatus constants 1 to 5. They are implicitly public static final and are
 * inlined into code that reads them. Implementers do not inherit the static helpers.
 */
package ad.callback2;

public interface RingtoneSetter {
    interface AdStatus {
        int STATE_FIVE = 5;
        int STATE_TWO = 2;
        int STATE_ONE = 1;
        int STATE_THREE = 3;
        int STATE_FOUR = 4;

        static float unusedRatioW() {
            return 0.114290655F;
        }

        static long unusedIdA() {
            return 1909477557211337432L;
        }
    }

    static double unusedRatioZ(float v0, int v1, String v2) {
        return 0.7063517696066925;
    }

    static void noopAction(int code, boolean value) {
    }
}
