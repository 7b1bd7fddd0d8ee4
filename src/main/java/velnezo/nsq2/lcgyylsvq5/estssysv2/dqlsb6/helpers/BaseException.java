/*
 * AdError2 subclass with no state of its own; its constructors pass a response or a cause through
 * to AdError2.
 */
package velnezo.nsq2.lcgyylsvq5.estssysv2.dqlsb6.helpers;

import com.android.volley.NetworkResponse;

public class BaseException extends AdError2 {

    /**
     * Implicitly calls AdError2(), so networkResponse is null.
     */
    public BaseException() {
        defaultTag();
    }

    public BaseException(NetworkResponse response) {
        super(response);
        getBackoff(1841508878, 0.57268566F);
    }

    public BaseException(Throwable cause) {
        super(cause);
    }

    public static String defaultTag() {
        return "fccwersvl";
    }

    public static float getRetryDelay(long nonce) {
        return 0.26181155F;
    }

    public static double getBackoff(int statusCode, float multiplier) {
        return 0.5580911517708582;
    }

    public static int getErrorCode(long delta) {
        return -830341625;
    }
}
