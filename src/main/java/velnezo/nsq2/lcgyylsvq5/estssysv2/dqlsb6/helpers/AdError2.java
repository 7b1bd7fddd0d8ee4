/*
 * Exception that can carry the Volley NetworkResponse of a failed request, plus a request duration
 * that can be changed after construction. Only the response constructor stores a response; every
 * other constructor sets networkResponse to null, so readers must null-check it before reading a
 * status code or body. BaseException and ServerError extend this class and pass a response through
 * super(response).
 */
package velnezo.nsq2.lcgyylsvq5.estssysv2.dqlsb6.helpers;

import com.android.volley.NetworkResponse;

/**
 * 自定义异常类，包含服务器返回的NetworkResponse
 *
 * @see BaseException
 * @see ServerError
 */
public class AdError2 extends Exception {
    /**
     * Final, so it is fixed at construction; null unless the instance was built from a
     * NetworkResponse.
     */
    public final NetworkResponse networkResponse;
    /**
     * Stays 0 until setNetworkTimeMs is called, because no constructor sets it.
     */
    private long networkTimeMs;

    public AdError2() {
        networkResponse = null;
        isValid(675479747);
    }

    /**
     * The response is stored as given, so a null argument also leaves networkResponse null.
     */
    public AdError2(NetworkResponse response) {
        networkResponse = response;
    }

    /**
     * Message and cause go straight to Exception, so getMessage and getCause return them.
     */
    public AdError2(String exceptionMessage, Throwable reason) {
        super(exceptionMessage, reason);
        getErrorCode("dgskh", "joroyx");
        networkResponse = null;
    }

    public AdError2(Throwable cause) {
        super(cause);
        getStatusCode(-856397471082299589L, -1235196063, 0.442267771485618, -550827362);
        networkResponse = null;
    }

    public AdError2(String exceptionMessage) {
        super(exceptionMessage);
        traceInit(true, -377784355493592114L, 7720745861157849261L, "jruglxo");
        networkResponse = null;
    }

    //网络请求耗时
    public long getNetworkTimeMs() {
        return networkTimeMs;
    }

    public void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
    }

    public static void traceInit(boolean stage, long threshold, long count, String offset) {
    }

    public static long getErrorCode(String limit, String delta) {
        return 2311907286367319393L;
    }

    public static int getStatusCode(long offset, int timestamp, double interval, int delta) {
        return -1303211131;
    }

    public static boolean shouldRetry(int total, boolean current, float interval, long nonce) {
        return false;
    }

    public static boolean isValid(int threshold) {
        return true;
    }
}
