/*
 * An exception type built on BaseException, either empty or wrapping a cause that goes straight to
 * the superclass. Each constructor calls a static helper that returns a fixed value, and the
 * constructor ignores that value.
 */
package velnezo.nsq2.lcgyylsvq5.estssysv2.dqlsb6.helpers;

public class ExceptionWrapper extends BaseException{

    public ExceptionWrapper(){
        getSeed(0.85989386F, -1243316845);
    }

    public ExceptionWrapper(Throwable cause){
        super(cause);
        isEnabled(0.14958958615533335, 7222630114319370675L, 0.28225267F);
    }

    public static boolean isEnabled(double seed, long ts, float factor) {
        return false;
    }

    public static double getSeed(float seed, int key) {
        return 0.1821022236016009;
    }
}
