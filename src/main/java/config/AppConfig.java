/*
 * Mutable static fields, not constants, so any code can change them at run time. localPathPrefix
 * is computed once from rootDir when the class loads, so changing rootDir later does not move it.
 */
package config;

import android.os.Environment;

/**
 * App switches and paths read by the caller-show screens and the downloader.
 */
public class AppConfig {

    /** MMKV key set once the withdraw window has been shown. */
    public static String withdrawWindowKey = "withdraw_window_shown";

    /**
     * On by default, like the other switches here.
     */
    public static boolean withdrawEnabled = true;

    /** Shows the "set as caller show / ringtone" controls on the detail page. */
    public static boolean ringtoneEnabled = true;

    /** Runs the detail-guide A/B test before the guide closes. */
    public static boolean abTestEnabled = true;

    /** Merges the bundled shows (assets/cache_dialer) into the first page of label 1. */
    public static boolean debugEnabled = true;

    /** Folder of files the app keeps itself; a source under it is copied, not downloaded. */
    public static String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/Download/cn.app.dialer/";

    /** Folder holding the media of the bundled shows. */
    public static String localPathPrefix = rootDir + "cache_dialer/";
}
