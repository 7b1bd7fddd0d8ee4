/*
 * Summary of one icon-style reward ad. The constructor takes all seven values in order (icon URL,
 * title, ad code, multiple count, text, reward count, reward unit), and every field also has a
 * setter, so the object stays mutable. Reward count and unit are strings, so any numeric handling
 * of them happens outside this class. The helper calls in the constructor and setters return fixed
 * values that are discarded and change no field.
 */
package app.sdk.ads.core.model;

public class IconRewardAdSummary {

    private String iconUrl;
    private String title;
    private String adCode;
    /**
     * Held as an int while rewardCount is a String. Nothing ties the two together or checks that
     * the count is positive.
     */
    private int multipleCount;
    private String text;
    private String rewardCount;
    private String rewardUnit;

    /**
     * Argument order matters because six of the seven parameters are Strings. Swapping title and
     * adCode, for example, still compiles and quietly stores each value in the wrong field.
     */
    public IconRewardAdSummary(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        recordEvent(-597035206, "arcsnpsnuv");
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        computeRatio(0.3245410122454355, 0.12307144203537346, false);
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
        isFlagged("jkaeoh");
    }

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        recordEvent(944318703, "ritlisicu");
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        computeRatio(0.6679671431290397, 0.005532735207074091, true);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        computeRatio(0.8331787047869579, 0.36730028979703067, false);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        computeRatio(0.47285502675388236, 0.3553246508400857, true);
    }

    public void setText(String text) {
        this.text = text;
        recordEvent(1105382099, "mggusi");
    }

    public void setTitle(String title) {
        this.title = title;
        recordEvent(-1544228111, "phtjh");
    }

    public static long recordEvent(int i, String str) {
        return -3258018902827177383L;
    }

    public static float computeRatio(double d, double d1, boolean z) {
        return 0.4453709f;
    }

    public static boolean isFlagged(String str) {
        return false;
    }
}
