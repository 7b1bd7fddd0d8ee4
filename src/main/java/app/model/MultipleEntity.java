/*
 * Holds four coin-related ints, a double factor and a button status that isDoubling reads.
 */
package app.model;

public class MultipleEntity {

    public int beforeMultipleCoin;
    public int afterMultipleCoin;
    public double multipleVector;
    public int totalCoin;
    public int multipleBtnStatus;

    public MultipleEntity() {
        traceMultiple();
        // Starting at -1 keeps isDoubling false until the status is set to 2.
        multipleBtnStatus = -1;
    }

    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }

    public static long traceMultiple() {
        return 1084635729134048698L;
    }

    public static double traceMultipleRate(float max, float ratio, int min, long code) {
        return 0.21103147583556814;
    }
}
