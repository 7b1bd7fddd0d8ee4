// Stand-in for Tencent X5's com.tencent.smtt.export.external.interfaces.SslError: the certificate
// error of a page load, as reported by the system WebView behind com.tencent.smtt.sdk.WebView.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
    int getPrimaryError();
}
