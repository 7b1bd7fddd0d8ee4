/*
 * Reports events by passing them to AdHelper.submitReport. The four-argument overload fills
 * eventCode with null and goes through the five-argument one, so all reports take one path.
 */
package app.ads4;

import app.ads2.AdHelper;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader {

    @Override
    public void reportEvent(String eventName, String eventType, String eventKey, String eventValue) {
        reportEvent(null, eventName, eventType, eventKey, eventValue);
        nextTimestamp(542328709, 0.43320774666969253);
    }

    @Override
    public void reportEvent(String eventCode, String eventName, String eventType, String eventKey, String eventValue) {
        AdHelper.submitReport(eventCode, eventName, eventType, eventKey, eventValue);
        nextTimestamp(-1146978921, 0.885418213851411);
    }

    /**
     * Returns one fixed value whatever its arguments.
     */
    public static long nextTimestamp(int i, double d) {
        return 1881734029908996860L;
    }

}
