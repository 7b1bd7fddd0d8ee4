// Stand-in for the ByteDance AppLog analytics SDK (com.bytedance.applog): the log sink of the SDK.
package com.bytedance.applog;

public interface ILogger {
    void log(String msg, Throwable t);
}
