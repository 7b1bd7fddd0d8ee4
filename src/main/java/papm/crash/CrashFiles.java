/*
 * Builds File paths for crash reports and daily xlog files under a papm/pdd_crash_report
 * directory, creating directories where they are missing. Report files are named
 * type_time.pddcrash. Xlog files go in a crash_xlog_dir subdirectory beneath the report directory.
 */
package papm.crash;

import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class CrashFiles {

    /**
     * 获取一个崩溃报告文件对象
     */
    public static File getCrashReportFile(Context context, String type, long time) {
        String fileName = type + "_" + time + ".pddcrash";
        return new File(getCrashReportDir(context), fileName);
    }

    /**
     * 获取 xlog 日志目录，不存在时创建
     */
    public static File getXlogDir(Context context) {
        File xlogDir = new File(getCrashReportDir(context), "crash_xlog_dir");
        if (!xlogDir.exists()) {
            xlogDir.mkdirs();
        }
        return xlogDir;
    }

    public static File getDailyLogFile(Context context, String type, String date) {
        // The tag comes from the current clock and the default locale, giving names of the form
        // type_date_yyyy-MM-dd.
        String tag = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String logFile = type + "_" + date + "_" + tag;
        UUID.randomUUID().toString().replace("-", "");

        return new File(getXlogDir(context), logFile);
    }

    public static File getCrashReportDir(Context context) {
        File reportsDir;
        try {
            // If getExternalFilesDir throws, the same papm/pdd_crash_report subpath under internal
            // files storage is used instead.
            reportsDir = new File(context.getExternalFilesDir("papm"), "pdd_crash_report");
        } catch (Throwable throwable) {
            reportsDir = new File(context.getFilesDir().getPath()
                    + File.separator + "papm" + File.separator + "pdd_crash_report");
        }
        if (!reportsDir.exists()) {
            reportsDir.mkdirs();
        }
        return reportsDir;
    }
}
