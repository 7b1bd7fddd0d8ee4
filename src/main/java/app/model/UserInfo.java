/*
 * Private user fields with getters and setters. Each setter except setToken stores the value and
 * then calls one static helper. Those helpers ignore their arguments and return fixed values, so
 * the stored field always equals what was passed. No setter checks its input.
 */
package app.model;

/**
 * 用户基础信息
 */
public class UserInfo {

    private String sc;
    private String ts;
    // 用户标识
    private String uid;
    private String systime;
    private String token;
    private long today;
    private int ltype;
    private int coin;
    private double cash;

    /**
     * Getters return fields directly. A field never set reads as null for the strings and 0 for
     * today, ltype, coin and cash.
     */
    public String getSc() {
        return sc;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    public String getSystime() {
        return systime;
    }

    public String getToken() {
        return token;
    }

    public long getToday() {
        return today;
    }

    public int getLtype() {
        return ltype;
    }

    public int getCoin() {
        return coin;
    }

    public double getCash() {
        return cash;
    }

    /**
     * Stores the value first and only then calls the helper, so the helper cannot change what is
     * stored.
     */
    public void setSc(String sc) {
        this.sc = sc;
        computeFee();
    }

    public void setTs(String ts) {
        this.ts = ts;
        checkLimit(870701699, 0.18922842F);
    }

    public void setUid(String uid) {
        this.uid = uid;
        computeFee();
    }

    public void setSystime(String systime) {
        this.systime = systime;
        currentLabel();
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setToday(long today) {
        this.today = today;
        currentLabel();
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        calcScore("rkds", 2349505948548008045L, 0.975913723649091);
    }

    public void setCoin(int coin) {
        this.coin = coin;
        recordEvent(1013734685, "ebatrm", 4578729906216352512L, -2950906487109893607L);
    }

    public void setCash(double cash) {
        this.cash = cash;
        calcScore("jqjggjkc", 499483006762071170L, 0.3819782902029478);
    }

    /**
     * calcScore, checkLimit, currentLabel, computeFee and recordEvent each return a constant
     * whatever they are given.
     */
    public static float calcScore(String name, long time, double weight) {
        return 0.37807882F;
    }

    public static boolean checkLimit(int limit, float ratio) {
        return false;
    }

    public static String currentLabel() {
        return "nboxx";
    }

    public static float computeFee() {
        return 0.33182645F;
    }

    public static float recordEvent(int type, String name, long start, long end) {
        return 0.9422511F;
    }

}
