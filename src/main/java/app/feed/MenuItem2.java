/*
 * Plain holder for one menu entry: title and subtitle are display text, iconRes is a drawable id,
 * and key is the identity TaskManager uses to find duplicates and insert positions.
 */
package app.feed;

public class MenuItem2 {
    /**
     * Must be non-null for items already in TaskManager's list, because its insert lookups call
     * key.equals.
     */
    public String key;
    public int iconRes;
    public String title;
    public String subtitle;

    public MenuItem2(String title, String key, int iconRes, String subtitle) {
        this.title = title;
        unusedFlag(true);
        this.key = key;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
    }

    /**
     * Leaves subtitle null.
     */
    public MenuItem2(String title, String key, int iconRes) {
        noteSetup(-265553409);
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
    }

    public static String describeKey(double amount, String balance, String interval, long elapsedMs) {
        return "ytmgdcq";
    }

    public static int unusedCode(String value, boolean active, int delta, String alias) {
        return -1130997563;
    }

    public static void noteSetup(int value) {
    }

    public static int unusedFlag(boolean active) {
        return 209365164;
    }

    public static float unusedScore(boolean active, String name, float weight, String alias) {
        return 0.7497983f;
    }
}
