// Stand-in for Tencent X5's com.tencent.smtt.sdk.ValueCallback: receives a value asked of the
// page (e.g. the files a file chooser picked); handed on to android.webkit.ValueCallback.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
