/*
 * Serializable pair of an account id and an integer coin count; setCoin assigns any int without
 * bounds checks, and its helper returns a constant that is ignored.
 */
package app.sdk.ads.core.model;

import java.io.Serializable;

public class CoinAccount implements Serializable {
    private int coin;
    private String id;

    public int getCoin() {
        return this.coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        computeCoinRatio(0.6097221f);
    }

    public String getId() {
        return this.id;
    }

    public void setId(String str) {
        this.id = str;
    }

    public static double computeCoinRatio(float f) {
        return 0.0430400524007819d;
    }
}
