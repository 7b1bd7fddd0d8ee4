/*
 * Holds the data for a reward pop-up: the reward text, a yuanBao count and whether a reward tip
 * should show. Each setter returns the same instance so calls chain, e.g. new
 * RewardPopModel().setRewardStr(s).setYuanBao(5).
 */
package clib.core.video.round_redpacket.bean.reward_pop;

import java.io.Serializable;

public class RewardPopModel implements Serializable {

    private String rewardStr;

    private int yuanBao;

    private boolean needShowRewardTip;

    private int yuanBaoPosX;

    private int yuanBaoPosY;

    public String getRewardStr() {
        return rewardStr;
    }

    public int getYuanBao() {
        return yuanBao;
    }

    public boolean isNeedShowRewardTip() {
        return needShowRewardTip;
    }

    public RewardPopModel setNeedShowRewardTip(boolean needShowRewardTip) {
        this.needShowRewardTip = needShowRewardTip;
        return this;
    }

    public RewardPopModel setRewardStr(String rewardStr) {
        this.rewardStr = rewardStr;
        return this;
    }

    public RewardPopModel setYuanBao(int yuanBao) {
        this.yuanBao = yuanBao;
        return this;
    }
}
