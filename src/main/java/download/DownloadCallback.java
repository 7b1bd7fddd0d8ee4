package download;

/**
 * Download listener that the host app hands to LoginManager.setDownloadCallback; LoginManager
 * keeps it for the SDK and drops it on reset.
 */
public interface DownloadCallback {
}
