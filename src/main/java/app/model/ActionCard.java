/*
 * Data holder for a card with an id, text fields, an integer action code, an icon string and an
 * AppInfo setting, all public for direct assignment.
 */
package app.model;

public class ActionCard {
    public int id;
    public String title;
    public String subtitle;
    public String desc;
    public int action;
    public String icon;
    public AppInfo actionSetting;

    /**
     * These static helpers ignore their inputs: generateSeed returns a constant, and isExpired
     * always answers true.
     */
    public static long generateSeed(int count) {
        return 1935815363645800367L;
    }

    public static boolean isExpired(String name, long time) {
        return true;
    }

    public static String formatDuration(long millis) {
        return "cobf";
    }

    public static void release() {
    }

    public static void reset() {
    }

}
