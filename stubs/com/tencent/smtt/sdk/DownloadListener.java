// Stand-in for Tencent X5's com.tencent.smtt.sdk.DownloadListener: told when the page starts a
// download (fed from android.webkit.DownloadListener).
package com.tencent.smtt.sdk;

public interface DownloadListener {
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}
