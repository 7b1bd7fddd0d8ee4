// Stand-in for the Baidu mobile ads SDK (com.baidu.mobads.sdk): playback events of a native video.
package com.baidu.mobads.sdk.api;

public interface INativeVideoListener {
    void onRenderingStart();

    void onPause();

    void onResume();

    void onCompletion();

    void onError();
}
