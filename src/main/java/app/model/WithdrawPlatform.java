/*
 * Holds two booleans, wechat and alipay, which Gson's SerializedName fills from the JSON keys
 * weixin and zhifubao. The static trace methods return fixed values and read none of their
 * arguments.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatform {

    @SerializedName("weixin")
    public boolean wechat;

    @SerializedName("zhifubao")
    public boolean alipay;

    public static boolean traceWithdraw(boolean condition, double value, long code, long flag) {
        return false;
    }

    public static void traceWithdrawId(long code) {
    }

    public static String traceWithdrawTag() {
        return "rcrafhapsl";
    }

    public static boolean traceWithdrawFlag() {
        return true;
    }

    public static boolean traceWithdrawLimit(long max, int unit, String message, double rate) {
        return true;
    }
}
