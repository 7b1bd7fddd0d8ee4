// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): an ad request (placement id).
package com.kwad.sdk.api;

public class KsScene {
    public final long posId;
    private int adNum = 1;
    private java.util.Map<String, String> rewardCallbackExtraData;

    KsScene(long posId) {
        this.posId = posId;
    }

    public void setAdNum(int adNum) {
        this.adNum = adNum;
    }

    public int getAdNum() {
        return adNum;
    }

    public void setRewardCallbackExtraData(java.util.Map<String, String> data) {
        // This is only stored here; the real SDK passes it along with the reward callback.
        this.rewardCallbackExtraData = data;
    }

    public static class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        public KsScene build() {
            return new KsScene(posId);
        }
    }
}
