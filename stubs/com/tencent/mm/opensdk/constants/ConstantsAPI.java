// Stand-in for the WeChat open SDK's com.tencent.mm.opensdk.constants.ConstantsAPI: the type of
// each request/response, so a receiving handler can tell them apart.
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {
    public static final int COMMAND_SENDAUTH = 1;
    public static final int COMMAND_SENDMESSAGE_TO_WX = 2;
    public static final int COMMAND_LAUNCH_WX_MINIPROGRAM = 19;

    private ConstantsAPI() {
    }
}
