/*
 * Summary of one reward ad without an icon: title, ad code, multiple count, text, reward count and
 * reward unit, set together by the constructor or one at a time through setters. It mirrors
 * IconRewardAdSummary without iconUrl, but its constructor starts with title instead of iconUrl,
 * so the two constructors are not interchangeable at call sites. The helper calls return fixed
 * values that are discarded and change no field.
 */
package app.sdk.ads.core.model;

public class RewardAdSummary {
    private String adCode;
    private int multipleCount;
    private String rewardCount;
    private String rewardUnit;
    private String text;
    private String title;

    public RewardAdSummary(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        calcAmount("tgquilwits", 0.2385499030790338d, 884916999, 6512497092355238706L);
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        isReady(1387924274);
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public int getMultipleCount() {
        return this.multipleCount;
    }

    public String getRewardCount() {
        return this.rewardCount;
    }

    public String getRewardUnit() {
        return this.rewardUnit;
    }

    public String getText() {
        return this.text;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        calcAmount("ijqj", 0.400185843443278d, -784247196, 8428288070156015615L);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        refreshRate();
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        updateRatio(0.8783974185859846d);
    }

    public void setText(String text) {
        this.text = text;
        refreshRate();
    }

    public void setTitle(String title) {
        this.title = title;
        updateRatio(0.590339776876192d);
    }

    /**
     * Returns true for any argument, and the constructor ignores the value, so construction never
     * depends on it.
     */
    public static boolean isReady(int i) {
        return true;
    }

    /**
     * Returns one constant for any input and performs no calculation on its arguments.
     */
    public static double calcAmount(String orderNo, double qty, int i, long id) {
        return 0.8752586449351273d;
    }

    public static double refreshRate() {
        return 0.20332447960031363d;
    }

    public static void updateRatio(double d) {
    }
}
