/*
 * Extends BaseResponse to carry a QfqRewardInfoModel that holds one coin count. The model is a
 * non-static inner class, so creating one needs an enclosing wrapper, as in wrapper.new
 * QfqRewardInfoModel(). jsonObjToJavaBean here returns null for any input, and the helper called
 * by setModel returns a constant that is discarded.
 */
package app.sdk.ads.core.model;

import org.json.JSONObject;

public class RewardInfoWrapper extends BaseResponse {
    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return this.model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
        refreshRewardModel();
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public class QfqRewardInfoModel {
        private int coin;

        public int getCoin() {
            return this.coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        /**
         * computeRewardCoins returns a constant and logRewardEvent does nothing; neither one reads
         * or changes coin.
         */
        public static int computeRewardCoins(int seed, String data, float weight) {
            return 1481275378;
        }

        public static void logRewardEvent(int seed, float weight) {
        }

        public QfqRewardInfoModel() {
        }
    }

    public RewardInfoWrapper() {
    }

    public static float refreshRewardModel() {
        return 0.23067111f;
    }

}
