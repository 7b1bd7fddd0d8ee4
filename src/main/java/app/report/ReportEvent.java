/*
 * Mutable bean with a no-argument constructor and getter/setter pairs. Unset strings stay null and
 * trackType stays 0 until set.
 */
package app.report;

/**
 * One ad tracking record: the log it belongs to, the ad, the tracking link and its type.
 */
public class ReportEvent {

    private String logId;
    private String adId;
    private String trackLink;
    private int trackType;

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getTrackLink() {
        return trackLink;
    }

    public void setTrackLink(String trackLink) {
        this.trackLink = trackLink;
    }

    public int getTrackType() {
        return trackType;
    }

    public void setTrackType(int trackType) {
        this.trackType = trackType;
    }
}
