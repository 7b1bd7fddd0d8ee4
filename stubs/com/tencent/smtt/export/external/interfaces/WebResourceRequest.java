// Stand-in for Tencent X5's com.tencent.smtt.export.external.interfaces.WebResourceRequest: a
// request of the page, as handed over by the system WebView behind com.tencent.smtt.sdk.WebView.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

import java.util.Map;

public interface WebResourceRequest {
    Uri getUrl();

    boolean isForMainFrame();

    Map<String, String> getRequestHeaders();
}
