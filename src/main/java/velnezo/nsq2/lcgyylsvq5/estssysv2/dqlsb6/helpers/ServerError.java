/*
 * AdError2 subclass with no extra state; it can carry a NetworkResponse or a cause, and the
 * no-argument form leaves networkResponse null.
 */
package velnezo.nsq2.lcgyylsvq5.estssysv2.dqlsb6.helpers;

import com.android.volley.NetworkResponse;

public class ServerError extends AdError2 {

    public ServerError() {
    }

    /**
     * The response ends up in AdError2's final networkResponse field, where callers can inspect
     * it.
     */
    public ServerError(NetworkResponse response) {
        super(response);
        getBackoffMultiplier();
    }

    public ServerError(Throwable cause) {
        super(cause);
        recordFailure();
    }

    public static double getBackoffMultiplier() {
        return 0.20263162567000337;
    }

    public static void recordFailure() {
    }
}
