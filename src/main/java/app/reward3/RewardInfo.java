/*
 * Mutable reward data holder: a multiple entry, yuanbao and coin counts that start at 0, and a
 * private additional-reward object read only by hasNext.
 */
package app.reward3;

public class RewardInfo {
    public RewardMultiple multiple;
    public int yuanbao = 0;
    public int coin = 0;

    /**
     * Both nested classes are inner, not static, so code that creates one needs an enclosing
     * RewardInfo instance.
     */
    public class RewardMultiple {
        public int multiple;
        public String multiplecode;
    }

    public class AdditionalReward {
        public boolean havenext = false;

        public AdditionalReward() {
        }
    }

    /**
     * Returns false when addtionnal is null, so a missing additional-reward object reads as no
     * next reward.
     */
    public boolean hasNext() {
        AdditionalReward additionalReward = this.addtionnal;
        return additionalReward != null && additionalReward.havenext;
    }


    private AdditionalReward addtionnal;

}
