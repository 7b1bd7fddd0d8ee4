/*
 * Describes one task with its remaining count, coin reward, a SignInInfo and a WithdrawPlatform;
 * three fields are marked deprecated. The static trace methods do nothing beyond returning a
 * constant.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class TaskItem {

    public int remain;  // 任务剩余数量
    public int coin;    //  奖励，金币

    public SignInInfo additional;

    @Deprecated
    public boolean isMeetViewCount;

    @Deprecated
    public String message;  // 任务完成文案

    @Deprecated
    public int status;   // 1：可领取，2：已领取

    /**
     * SerializedName lets Gson fill this field from the JSON key drawtypesupport.
     */
    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;

    public static long traceItemId(String message, double value) {
        return -202531054969405424L;
    }

    public static void traceItemCoin(int min) {
    }

    public static void traceItemRate(double value) {
    }
}
