/*
 * Plain mutable holder for one report: a timestamp kept in an int, a callback, a package name and
 * an option string. It has no serialization support.
 */
package com.adsdk.lib.core.model.bean;

public class ReportRecord {
    public int timestamp;
    public String callback;
    public String pkgName;
    public String opt;

    public static long nextSequence(int w, long v) {
        return -1796194714209087458L;
    }

    public static long computeKey(String h, String y, String j) {
        return 281911772776930356L;
    }

    public static String getSourceTag() {
        return "dwhvdaxk";
    }

    public static void resetRecord() {
    }
}
