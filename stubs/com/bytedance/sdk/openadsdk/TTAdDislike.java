// Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk): the dislike (close) choice of an express ad.
package com.bytedance.sdk.openadsdk;

public class TTAdDislike {
    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
