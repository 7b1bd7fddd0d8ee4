/*
 * Response bean whose payload is a list of CoinAccount entries inside a QfqRewardPreviewModel. As
 * in NormalBean, jsonObjToJavaBean returns null and parses nothing, so the model is only ever set
 * through setModel.
 */
package app.sdk.ads.core.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewBean extends BaseResponse {
    private QfqRewardPreviewModel model;

    public class QfqRewardPreviewModel {
        private List<CoinAccount> list;

        /**
         * Starts with an empty ArrayList, so getRewardList never returns null for a new model.
         * setRewardList can later replace it with any list, including null.
         */
        public QfqRewardPreviewModel() {
            resetRewards(-6660780104079493157L, 6500019666723730912L, 0.42836337414595227d);
            this.list = new ArrayList<>();
        }

        public List<CoinAccount> getRewardList() {
            return this.list;
        }

        public void setRewardList(List<CoinAccount> list) {
            this.list = list;
            resetRewards(-8055058361374750886L, 8551582298059024411L, 0.7334771490753204d);
        }

        public static String labelFor(int rate, long id) {
            return "blyyliluou";
        }

        /**
         * Returns false for any arguments and changes nothing; both the constructor and the setter
         * discard it.
         */
        public static boolean resetRewards(long id, long id2, double rate) {
            return false;
        }
    }

    public QfqRewardPreviewModel getModel() {
        return this.model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
        bindPreview("jeh", true, -1012277813);
    }

    public static int bindPreview(String id, boolean isBind, int rate) {
        return -532379768;
    }

    public static int pickLevel(int i, boolean z) {
        return 662206692;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }
}
