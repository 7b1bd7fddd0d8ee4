/*
 * Two separate callbacks, one per outcome: a path on success, a reason string on failure.
 */
package app.callback;

/**
 * Result of fetching a ringtone file: the local path, or the reason it failed ("denied" when the
 * storage permission was refused).
 */
public interface RingtoneCallback {

    void onSuccess(String localPath);

    void onFailure(String reason);
}
