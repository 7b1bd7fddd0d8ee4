/*
 * Immutable holder of one URL, fixed at construction and never checked for null.
 */
package request;

/**
 * A file to download: its URL.
 */
public class RingtoneDownloader {
    private final String url;

    public RingtoneDownloader(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
