/*
 * Binding flags for the alipay and wechat fields, stored as ints.
 */
package app.model;

public class BindStatus {
    public int alipay;
    public int wechat;

    /**
     * Only 1 counts as bound, so 0, 2 or any other value reads as unbound.
     */
    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public boolean isBindWechat() {
        return wechat == 1;
    }

    public static int defaultStatus() {
        return 2139948892;
    }

}
