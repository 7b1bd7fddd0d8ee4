/*
 * Groups a list of TaskItem objects with a BindStatus, an int named wechat and a SignInInfo under
 * additional; todayVideoTime is marked deprecated. The static trace methods return fixed values
 * and read none of their arguments.
 */
package app.model;

import java.util.List;

public class TaskConfig {

    public List<TaskItem> list;

    @Deprecated
    public int todayVideoTime;  //当日看视频时间，单位秒
    public BindStatus bind;

    public int wechat;

    public SignInInfo additional;

    public static int traceTaskId(double value, long code) {
        return -386858338;
    }

    public static double traceTaskRate(boolean condition, float max) {
        return 0.23362860934308172;
    }

    public static int traceTaskCount(double value) {
        return 1623204953;
    }

    public static void traceTask(long code) {
    }

    public static String traceTaskTag() {
        return "jhraigve";
    }
}
