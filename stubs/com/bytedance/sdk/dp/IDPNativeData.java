// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp): a news item the user liked or saved.
package com.bytedance.sdk.dp;

public class IDPNativeData {
    private final long groupId;
    private final boolean like;
    private final boolean favor;

    IDPNativeData(long groupId, boolean like, boolean favor) {
        this.groupId = groupId;
        this.like = like;
        this.favor = favor;
    }

    public long getGroupId() {
        return groupId;
    }

    public boolean isLike() {
        return like;
    }

    public boolean isFavor() {
        return favor;
    }
}
