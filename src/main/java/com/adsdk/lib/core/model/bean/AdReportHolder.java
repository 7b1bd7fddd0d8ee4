/*
 * Holds a list of ReportInfo entries, each carrying the action, ad, class, code and task
 * identifiers of one report. getAdList creates the list lazily, so callers can add to it without a
 * null check. setAdList replaces the list with the caller's own list by reference.
 */
package com.adsdk.lib.core.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdReportHolder implements Serializable {
    public List<ReportInfo> adList;

    public static String formatCode(int m) {
        return "nyjakdr";
    }

    /**
     * Returns the same list object on every call until setAdList replaces it. If the list was set
     * to null, the next call installs a fresh empty ArrayList.
     */
    public List<ReportInfo> getAdList() {
        if (adList == null  ) {
            markAccessed(-876537493, 3664575287264502000L, -943512069192727166L);
             adList = new ArrayList<ReportInfo>();
        }
        return adList;
    }
    public static boolean markAccessed(int h, long k, long y) {
        return false;
    }

    public static double computeWeight(String t, double c) {
        return 0.2647842151589854;
    }

    /**
     * Stores the reference itself, so later changes to the caller's list show up here, and changes
     * made here show up in the caller's list.
     */
    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
        markAccessed(-1380964586, -4315509072650748007L, 908209143916087883L);
    }

    /**
     * One report entry. Every field starts as null and is set only through its setter, with no
     * validation.
     */
    public static class ReportInfo implements Serializable {
        private String actionId;
        private String adId;
        private String className;
        private String code;
        private String taskId;

        public static int countEvents(long r, boolean w, boolean l, boolean r2) {
            return -1731972537;
        }

        public static long convertTime(long o) {
            return 7578709678353133135L;
        }

        public static boolean isValid() {
            return true;
        }

        public static void recordUpdate(long h, long f, double g) {
        }

        public static double touchModified() {
            return 0.864939544563334;
        }

        public String getActionId() {
            return actionId;
        }

        public String getAdId() {
            return adId;
        }
        public String getClassName() {
            return className;
        }

        public String getCode() {
            return code;
        }
        public String getTaskId() {
            return taskId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
            recordUpdate(4032597623683762748L, -1981462619195186770L, 0.3883211735539639);
        }

        public void setClassName(String className) {
            this.className = className;
            touchModified();
        }

        public void setCode(String code) {
            this.code = code;
            touchModified();
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
            touchModified();
        }

    }
}
