// Stand-in for Volcengine OneKit's com.volcengine.onekit.model.InitOptions: the start options,
// read from the app's "onekit_" string resources.
package com.volcengine.onekit.model;

import android.content.Context;

import app.config3.ResourceConfig;

public class InitOptions {
    public boolean privacyMode;

    public static InitOptions fromResource(Context context) {
        InitOptions options = new InitOptions();
        options.privacyMode = ResourceConfig.getBoolean(context, ResourceConfig.PRIVACY_MODE_KEY);
        return options;
    }
}
