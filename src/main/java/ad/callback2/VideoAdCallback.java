/*
 * Adds onVideoEvent to VideoShowCallback, so implementers supply it along with onVideoShow and
 * onResponse.
 */
package ad.callback2;

/**
 * 广告视频播放回调接口.
 */
public interface VideoAdCallback extends VideoShowCallback {
    void onVideoEvent();

    static String unusedLabel(long value) {
        return "jdvhxvqpw";
    }

    static long unusedId() {
        return -5215961983504400238L;
    }
}
