// Stand-in for the ByteDance AppLog analytics SDK (com.bytedance.applog): init only; nothing is
// recorded or sent anywhere.
package com.bytedance.applog;

import android.content.Context;

public class AppLog {
    private static InitConfig config;

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        if (config.logger != null) config.logger.log("init " + config.appId, null);
    }
}
