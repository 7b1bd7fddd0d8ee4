/*
 * Sends analytics events, holding them back until a device-properties upload has succeeded. Until
 * sdkReady is true, trackOrQueue adds events to pendingEvents. uploadSensorsProperties sends one
 * request at a time. On success it sets the ready flag and flushes the queue, after which events
 * are tracked directly. startDistinctIdRetry polls on a background thread until a distinct id
 * exists, then starts the upload once.
 */
package belrarex;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import velnezo.nsq2.lcgyylsvq5.estssysv2.dqlsb6.helpers.AdError2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.AnalyticsHelper;
import app.api.EventSender;
import app.ads.AdInitManager;
import app.request.RequestCallbacks;
import app.ads3.AppUtils2;

/**
 *  用户数据
 */
public class UserState {
    /**
     * Set while a request is outstanding and cleared on response, on error, or when the JSON build
     * fails.
     */
    private static AtomicBoolean uploadInProgress;

    /**
     * Set only in the success callback. Once true, further uploads return early and events skip
     * the queue.
     */
    private static AtomicBoolean sdkReady;

    /**
     * Holds events in arrival order and is emptied only when a flush completes without an
     * exception.
     */
    private static List<PendingEvent> pendingEvents;

    public static class PendingEvent {
        private String eventName;

        private JSONObject properties;

        public PendingEvent(String eventName, JSONObject properties) {
            this.eventName = eventName;
            this.properties = properties;
        }

        public static String getEventName(PendingEvent event) {
            return event.eventName;
        }

        public static JSONObject getProperties(PendingEvent event) {
            return event.properties;
        }

    }

    static {
        uploadInProgress = new AtomicBoolean(false);

        sdkReady = new AtomicBoolean(false);

        pendingEvents = new ArrayList<>();

    }

    public static AtomicBoolean getReadyState() {
        return sdkReady;
    }

    public static void queueEvent(String eventName, JSONObject properties) {
        pendingEvents.add(new PendingEvent(eventName, properties));
    }

    public static AtomicBoolean getUploadState() {
        return uploadInProgress;
    }

    public static void flush() {
        flushPendingEvents();
    }

    public static AtomicBoolean getSdkReady() {
        return sdkReady;
    }

    private static synchronized void flushPendingEvents() {
        if (pendingEvents == null || pendingEvents.size() == 0) {
            return;
        }
        // If any track call throws, clear is skipped, so the whole list, including events already
        // tracked, stays queued for the next flush.
        try {
            for (final PendingEvent event : pendingEvents) {
                AnalyticsHelper.track(PendingEvent.getEventName(event),
                        PendingEvent.getProperties(event));
            }
            pendingEvents.clear();
        } catch (Exception ignored) {
            return;
        }
    }

    public static void trackOrQueue(final String eventName, final JSONObject properties) {
        if (sdkReady.get()) {
            AnalyticsHelper.track(eventName, properties);
        } else {
            queueEvent(eventName, properties);
        }
    }

    public static synchronized void uploadSensorsProperties() {
        // Returns early when a request is running or has already succeeded, which keeps at most
        // one request in flight.
        if (uploadInProgress.get() || sdkReady.get()) {
            return;
        }
        try {
            // The flag is set before the parameters are built, so a call arriving meanwhile
            // returns early.
            uploadInProgress.set(true);
            final JSONObject params = new JSONObject();
            params.put("distinctId", SensorsDataAPI.sharedInstance().getDistinctId());
            params.put("mac", AppUtils2.getBlankValue(AdInitManager.getInstance().getContext()));
            params.put("androidId", AppUtils2.getAndroidId(AdInitManager.getInstance().getContext()));
            params.put("osVersion", Build.VERSION.SDK_INT + "");
            params.put("oaid", AdInitManager.getInstance().getOaid());
            EventSender.getInstance().sendRequest(null, "SaveSensorsProperties", params, new RequestCallbacks.ResponseCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // The ready flag is set before flushing, so new events go straight out while
                    // the backlog is sent.
                    uploadInProgress.set(false);
                    sdkReady.set(true);
                    flush();
                }
            }, new RequestCallbacks.ErrorCallback() {
                @Override
                public void onError(AdError2 error) {
                    // Only the busy flag is cleared: ready stays false, events keep queueing, and
                    // a later call may try again.
                    uploadInProgress.set(false);
                }
            });
        } catch (JSONException e) {
            uploadInProgress.set(false);
        }
    }

    public static void startDistinctIdRetry() {
        Thread retryThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Makes up to three checks, each after a 4000 ms sleep, so it gives up after about
                // 12 seconds. For example, an id that first appears at the third check triggers
                // the upload at about 12 seconds.
                int retryCount;
                retryCount = 0;
                while (retryCount < 3) {
                    try {
                        Thread.sleep(4000L);
                    } catch (InterruptedException e) {
                        // An interrupt only prints the trace, and the check still runs.
                        e.printStackTrace();
                    }
                    // 假如success， 说明之前的记录上传记录已经上传了， 并且准备开始实时上传模式
                    if (UserState.getSdkReady().get()) {
                        break;
                    }
                    final String distinId = SensorsDataAPI.sharedInstance().getDistinctId();
                    // The upload is started once a distinct id exists, and the loop stops whether
                    // or not that upload succeeds.
                    if (!AppUtils2.isBlank(distinId)) {
                        UserState.uploadSensorsProperties();
                        break;
                    }
                    retryCount++;
                }
            }
        });
        retryThread.start();
    }
}
