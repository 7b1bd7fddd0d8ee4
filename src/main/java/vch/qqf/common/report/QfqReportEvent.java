/*
 * Forwards draw-ad events to the QfqReportEventLoader set by init, fixing the event name and key
 * for each ad source and leaving the event type to the caller. Before init, or after init with
 * null, reports are dropped.
 */
package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * Ad event reports of the Qfq common library, handed to the app's report loader set through
 * {@link #init}; without one nothing is kept.
 */
public class QfqReportEvent {
    private static QfqReportEventLoader loader;

    public static void init(QfqReportEventLoader reportEventLoader) {
        loader = reportEventLoader;
    }

    /** Reports an event of a CSJ (Pangle) draw-video ad, keyed by the ad id. */
    public static void reportDrawAdEvent4Csj(String adId, String event) {
        report("csj_draw_ad", event, "ad_id", adId);
    }

    /** Reports an event of a Kuaishou content-page video, keyed by the content page id. */
    public static void reportDrawAdEvent4Ks(String pageId, String event) {
        report("ks_draw_ad", event, "ks_content_id", pageId);
    }

    private static void report(String eventName, String eventType, String eventKey, String eventValue) {
        // Reads the static field once into a local, so an init running on another thread between
        // the check and the call cannot cause a null dereference.
        QfqReportEventLoader current = loader;
        if (current != null) {
            current.reportEvent(eventName, eventType, eventKey, eventValue);
        }
    }
}
