// Stand-in for the ByteDance Hume channel SDK (com.bytedance.hume.readapk): it reads a channel
// written into the APK signing block; this build carries none, so the channel is empty.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return "";
    }
}
