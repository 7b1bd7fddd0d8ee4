/*
 * Response type holding a QfqCoinChangeModel with a single int coin value, reached through
 * getModel.
 */
package com.sdk.ads.data.model.response;

import app.sdk.ads.core.model.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

public class CoinChangeBean extends BaseResponse {
    /**
     * There is no setter, and jsonObjToJavaBean returns null rather than a filled bean, so parsing
     * through this class yields null.
     */
    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return this.model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }

    /**
     * Inner class, so each instance needs an enclosing CoinChangeBean; coin is 0 until setCoin is
     * called.
     */
    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public int getCoin() {
            return this.coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            computeCoinRate();
        }

        public static double computeCoinRate() {
            return 0.41758811858338785d;
        }
    }

    /**
     * These static methods read and change no state; the non-void ones return a constant whatever
     * their arguments.
     */
    public static void applyConfig(long j, float f, int i) {
    }

    public static void clearState() {
    }

    public static float ratioConstant(boolean z) {
        return 0.7335238f;
    }

    public static String getLabel(String label, boolean flag, long up) {
        return "rwyye";
    }
}
