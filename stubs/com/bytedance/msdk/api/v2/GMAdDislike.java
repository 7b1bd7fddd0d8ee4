// Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the dislike (close) dialog of a feed ad. Asking for it means the user
// chose to close the ad, so the stand-in reports the dialog shown and the close chosen.
package com.bytedance.msdk.api.v2;

import sdkstub.Stub;

public class GMAdDislike {
    private GMDislikeCallback callback;

    public void setDislikeCallback(GMDislikeCallback callback) {
        this.callback = callback;
    }

    public void showDislikeDialog() {
        Stub.post(() -> {
            if (callback != null) {
                callback.onShow();
                callback.onSelected(0, "close");
            }
        });
    }
}
