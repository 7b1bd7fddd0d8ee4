/*
 * Mutable state of one download request, shared between the thread that queues it and
 * LoadManager's worker. The fields are volatile, so a priority, range or response set on one
 * thread is seen by the other.
 */
package event;

import request.LoadResponse;

/**
 * One queued download: the URL, its priority, the byte range asked for (none when max is below
 * min) and, once done, the response.
 */
public class AdEvent {
    private final String url;
    private volatile int priority;
    private volatile int rangeMin;
    /**
     * -1 with the default min of 0 means no Range header; setRange(0, 1023) asks for the first
     * 1024 bytes.
     */
    private volatile int rangeMax = -1;
    private volatile LoadResponse response;

    public AdEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getRangeMin() {
        return rangeMin;
    }

    public int getRangeMax() {
        return rangeMax;
    }

    public void setRange(int min, int max) {
        this.rangeMin = min;
        this.rangeMax = max;
    }

    public LoadResponse getResponse() {
        return response;
    }

    public void setResponse(LoadResponse response) {
        this.response = response;
    }
}
