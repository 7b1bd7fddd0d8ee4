/*
 * Gives an upload two ways to end: onSuccess, or onFailure with a code and body.
 */
package report;

/**
 * Result of one report upload: success (HTTP 200), or the status code (-1 for a connection
 * error) and the error body.
 */
public interface UploadCallback {

    void onSuccess();

    void onFailure(int code, String response);
}
