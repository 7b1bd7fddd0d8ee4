/*
 * Declares one method that registers a non-null AdBindCallback; it is its only abstract method.
 */
package ads;

import androidx.annotation.NonNull;

import app.ads.callback.AdBindCallback;

public interface ContentLoader {
    static float ratio() {
        return 0.13227898F;
    }

    /**
     * 设置激励广告回调
     */
    void setRewardCallback(@NonNull AdBindCallback callback);
}
