// Stand-in for Volcengine OneKit's com.volcengine.onekit.service.AppInfo: the app facts a OneKit
// component can ask for.
package com.volcengine.onekit.service;

public interface AppInfo {

    enum Region {
        CN
    }

    String getAppName();

    String getChannel();

    Region getRegion();

    int getVersionCode();

    String getVersionName();
}
