// Stand-in for Tencent X5's com.tencent.smtt.export.external.interfaces.WebResourceError: a load
// error reported by the system WebView behind com.tencent.smtt.sdk.WebView.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceError {
    int getErrorCode();
}
