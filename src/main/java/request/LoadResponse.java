/*
 * Immutable pair of status code and body bytes set once in the constructor. The array is kept as
 * given, not copied.
 */
package request;

/**
 * The answer to one download: the HTTP status and the bytes received.
 */
public class LoadResponse {
    private final int statusCode;
    private final byte[] data;

    public LoadResponse(int statusCode, byte[] data) {
        this.statusCode = statusCode;
        this.data = data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public byte[] getData() {
        return data;
    }
}
