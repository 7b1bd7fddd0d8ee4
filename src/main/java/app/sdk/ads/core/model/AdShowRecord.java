/*
 * Keeps the code and type of a cached ad beside the code id and type of the ad actually shown. The
 * four fields are independent and start null or zero; each setter only assigns its field, and two
 * of them also make a call whose constant result is ignored.
 */
package app.sdk.ads.core.model;

public class AdShowRecord {
    private String cacheAdCode;
    private int cacheAdType;
    private String realShowAdCodeId;
    private int showAdType;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String str) {
        cacheAdCode = str;
    }

    public void setCacheAdType(int i) {
        cacheAdType = i;
        recordShowType(-5071467448904260112L);
    }

    public void setRealShowAdCodeId(String str) {
        realShowAdCodeId = str;
    }

    public void setShowAdType(int i) {
        showAdType = i;
        recordShowType(-2615325004876907468L);
    }

    /**
     * Returns the same value for any salt; both callers ignore it.
     */
    public static float recordShowType(long salt) {
        return 0.9706638f;
    }
}
