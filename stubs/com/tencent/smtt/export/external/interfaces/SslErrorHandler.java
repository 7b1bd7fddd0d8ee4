// Stand-in for Tencent X5's com.tencent.smtt.export.external.interfaces.SslErrorHandler: goes on
// with or stops a load that hit a certificate error (handed to android.webkit.SslErrorHandler).
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void proceed();

    void cancel();
}
