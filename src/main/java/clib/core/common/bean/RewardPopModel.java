/*
 * Serializable holder for a reward popup: whether the reward toast may be shown, a yuanBao amount
 * with X and Y position fields, and display text. Each setter stores its value and returns this,
 * so values can be set in one chained call.
 */
package clib.core.common.bean;

import java.io.Serializable;

public class RewardPopModel implements Serializable {

    /**
     * 是否可以展示获得元宝toast
     */
    private boolean needShowRewardTip;
    private int yuanBao;
    private int yuanBaoPosX;
    private int yuanBaoPosY;
    private String rewardStr;

    public String getRewardStr() {
        return rewardStr;
    }

    /**
     * Returning this lets calls chain, as in new
     * RewardPopModel().setYuanBao(5).setRewardStr(text).setNeedShowRewardTip(true).
     */
    public RewardPopModel setRewardStr(String rewardStr) {
        this.rewardStr = rewardStr;
        computeScale(0.46852082F);
        return this;
    }

    public int getYuanBao() {
        return yuanBao;
    }

    public RewardPopModel setYuanBao(int yuanBao) {
        this.yuanBao = yuanBao;
        computeScale(0.5902362F);

        return this;
    }

    public boolean isNeedShowRewardTip() {
        return needShowRewardTip;
    }

    public RewardPopModel setNeedShowRewardTip(boolean needShowRewardTip) {
        this.needShowRewardTip = needShowRewardTip;
        computeScale(0.18103004F);

        return this;
    }

    public static double computeScale(float factor) {
        return 0.09719188018145297;
    }
}
