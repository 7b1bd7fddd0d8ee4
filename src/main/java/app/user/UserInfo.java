/*
 * Plain holder with public fields that can be set directly or all at once through the full
 * constructor.
 */
package app.user;

/**
 * The member's session values the server sends with each answer ("ext"): server time, token,
 * login type, user id, coins, today's coins and cash balance.
 */
public class UserInfo {
    public String systime;
    public String ts;
    public String token;
    public int ltype;
    public String uid;
    public String sc;
    public int coin;
    public long today;
    public double cash;

    /**
     * Leaves strings null and numbers 0.
     */
    public UserInfo() {
    }

    /**
     * Arguments follow the field order, so swapping two of the several String parameters still
     * compiles.
     */
    public UserInfo(String systime, String ts, String token, int ltype, String uid, String sc,
                    int coin, long today, double cash) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.ltype = ltype;
        this.uid = uid;
        this.sc = sc;
        this.coin = coin;
        this.today = today;
        this.cash = cash;
    }
}
