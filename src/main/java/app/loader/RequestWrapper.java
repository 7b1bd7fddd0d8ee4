/*
 * Pairs an AdEvent with the LoadCallback it belongs to and forwards priority, range, readiness and
 * start calls for that event to the LoadManager singleton. Only getResponse reads straight from
 * the event itself, without going through the manager.
 */
package app.loader;

import event.AdEvent;
import manager.LoadManager;
import request.LoadResponse;

public class RequestWrapper {
    private final AdEvent request;
    private final LoadCallback callback;

    public RequestWrapper(AdEvent request, LoadCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    public void setPriority(int priority) {
        LoadManager.getInstance().setPriority(request, priority);
    }

    public void setRange(int min, int max) {
        LoadManager.getInstance().setRange(request, min, max);
    }

    /**
     * Unlike the other forwarding calls, this one passes the stored callback along with the event.
     */
    public boolean isReady() {
        return LoadManager.getInstance().isReady(request, callback);
    }

    public void start() {
        LoadManager.getInstance().start(request);
    }

    public LoadResponse getResponse() {
        return request.getResponse();
    }
}
