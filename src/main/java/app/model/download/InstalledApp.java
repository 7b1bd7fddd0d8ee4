/*
 * Record of one app with capitalized public fields: an int Id, the boolean IsInstalled, and
 * strings for ids, name, channel, package, file address, date and the download, install and click
 * times.
 */
package app.model.download;

public class InstalledApp {
    public int Id;
    public String AppId;
    public String MemberId;
    public String Name;
    public String DownloadTime;
    public String InstalledTime;
    public String File_Address;
    public String ClickTime;
    public String Date;
    public boolean IsInstalled;
    public String Channel;
    public String Package;

    /**
     * Each static helper returns one fixed value whatever it is given. For example, computeDelay
     * yields the same double for any input.
     */
    public static double computeDelay(double d, long l, long l1, String s) {
        return 0.3721393394813859;
    }

    public static float computeWeight(double d, float f, boolean flag) {
        return 0.34244025F;
    }

    public static int parseCount(boolean flag) {
        return -1505122254;
    }

    public static String buildLabel(double d, int i, int i1) {
        return "butd";
    }

    public static float defaultScore() {
        return 0.6300406F;
    }

}
