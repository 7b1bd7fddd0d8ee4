// Stand-in for the Tencent GDT (Youlianghui) ad SDK (com.qq.e): the SDK entry; init keeps the app id.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    private static String appId;

    public static void init(Context context, String id) {
        // This stub only keeps the id and initialises nothing.
        appId = id;
    }
}
