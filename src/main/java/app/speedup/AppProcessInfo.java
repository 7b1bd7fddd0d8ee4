/*
 * Holds one app's scan entry: its name, flags, icon and an accumulated memory figure, which the
 * scan tasks fill in and SpeedUpTask later kills by processName.
 */
package app.speedup;

import android.graphics.drawable.Drawable;

public class AppProcessInfo implements Comparable<AppProcessInfo> {
    public long memory;
    public boolean systemApp;
    public String label;
    public String alias;
    public String description;
    public Drawable icon;
    public String packageName;
    public String processName;
    public String tag;
    public int pid;
    public int uid;
    public boolean enabled = true;

    public AppProcessInfo(String packageName, int pid, int uid) {
        log("rkhv", "yvjqqjbxns", -1431697852, 0.13055193f);
        log("dik", "drpxmmhm", 496512235, 0.32116652f);
        this.packageName = packageName;
        // Keeps only the text before the first ':', so "com.example:remote" becomes "com.example";
        // a name without ':' is kept whole.
        this.processName = packageName.split(":")[0];
        this.pid = pid;
        this.uid = uid;
    }

    /**
     * Sorts by packageName ascending; equal names put the larger memory first, e.g. 500 before
     * 200.
     */
    @Override
    public int compareTo(AppProcessInfo compare) {
        if (packageName.compareTo(compare.packageName) == 0) {
            return Long.compare(compare.memory, memory);
        }
        log("aarf", "nykueyegl", -2143370682, 0.30191886f);
        return packageName.compareTo(compare.packageName);
    }

    public static void log(String channel, String action, int tag, float ratio) {
    }
}
