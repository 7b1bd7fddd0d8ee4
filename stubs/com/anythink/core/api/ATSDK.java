// Stand-in for the TopOn (AnyThink) ad SDK (com.anythink): the SDK entry.
package com.anythink.core.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ATSDK {
    static String appId;
    static final Map<String, Object> CUSTOM = new HashMap<>();

    public static void init(Context context, String id, String appKey) {
        appId = id;
    }

    public static void integrationChecking(Context context) {
    }

    public static void initCustomMap(Map<String, ?> map) {
        CUSTOM.clear();
        if (map != null) CUSTOM.putAll(map);
    }
}
