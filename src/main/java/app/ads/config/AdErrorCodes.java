/*
 * Holds ad load error codes as public int constants, the earlier codes each followed by a Chinese
 * message, plus static helpers that return fixed values. Nothing in the class maps a code to its
 * message, so the pairing exists only by declaration order.
 */
package app.ads.config;

/** 廣告加載錯誤碼與文字描述 */
public class AdErrorCodes {
    /**
     * Each code pairs with the message declared straight after it; keep the two adjacent when
     * adding or moving entries.
     */
    public static final int CODE_65 = 65;
    /**
     * The messages are Chinese descriptions; this one reads "reward video error".
     */
    public static final String MSG_REWARD_VIDEO_ERROR = "激励视频异常";

    public static final int CODE_66 = 66;
    public static final String MSG_RENDER_MODE_ERROR = "渲染方式异常";

    public static final int CODE_257 = 257;
    /**
     * Same text as MSG_RENDER_MODE_ERROR and MSG_RENDER_MODE_ERROR_3, so codes 66, 257 and 1000
     * share one description and the text alone cannot tell them apart.
     */
    public static final String MSG_RENDER_MODE_ERROR_2 = "渲染方式异常";

    public static final int CODE_258 = 258;
    public static final String MSG_AD_PLATFORM_ERROR = "广告平台出错";

    public static final int CODE_1000 = 1000;
    public static final String MSG_RENDER_MODE_ERROR_3 = "渲染方式异常";

    public static final int CODE_1100 = 1100;
    public static final String MSG_INTERSTITIAL_FULL_AD_ERROR = "插全屏广告异常";

    public static final int CODE_1400 = 1400;
    public static final String MSG_INTERSTITIAL_AD_ERROR = "插屏广告异常";

    /**
     * The codes are not in numeric order: 1 and 2 sit among the four-digit codes, so do not assume
     * ascending values.
     */
    public static final int CODE_1 = 1;
    public static final String MSG_FILLED_BUT_SHOW_FAILED = "填充成功，展示失败";

    public static final int CODE_2000 = 2000;
    public static final String MSG_FULL_SCREEN_AD_ERROR = "全屏广告异常";

    public static final int CODE_2100 = 2100;
    public static final String MSG_APP_DOWNLOAD_ERROR = "应用下载异常";

    public static final int CODE_2200 = 2200;
    public static final String MSG_FEED_AD_ERROR = "信息流异常";

    public static final int CODE_2201 = 2201;
    public static final String MSG_SPLASH_ERROR = "启动图异常";

    public static final int CODE_2 = 2;
    /**
     * Reads "splash container must be visible", the one message here that states a precondition
     * rather than naming a failing ad type.
     */
    public static final String MSG_SPLASH_CONTAINER_NOT_VISIBLE = "启动图容器必须可见";

    public static final int CODE_2300 = 2300;
    public static final String MSG_BANNER_AD_ERROR = "banner广告异常";

    /**
     * From here on the codes have no message constant.
     */
    public static final int CODE_2301 = 2301;

    public static final int CODE_2400 = 2400;

    public static final int CODE_3000 = 3000;

    public static final int CODE_3001 = 3001;

    public static final int CODE_3100 = 3100;

    public static final int CODE_3200 = 3200;

    public static final int CODE_3300 = 3300;

    public static final int CODE_3301 = 3301;

    public static final int CODE_3400 = 3400;

    public static final int CODE_5200 = 5200;

    public static final int CODE_5300 = 5300;

    public static final int CODE_5400 = 5400;

    public static final int CODE_5800 = 5800;

    public static final int CODE_8000 = 8000;

    public static final int CODE_8100 = 8100;

    public static final int CODE_8400 = 8400;

    public static final int CODE_9100 = 9100;

    public static final int CODE_9400 = 9400;

    public static final int CODE_11000 = 11000;

    public static final int CODE_11100 = 11100;

    public static final int CODE_11200 = 11200;

    public static final int CODE_11300 = 11300;

    public static final int CODE_11400 = 11400;

    public static final int CODE_11500 = 11500;

    public static final int CODE_11600 = 11600;

    public static final int CODE_12000 = 12000;

    public static final int CODE_12100 = 12100;

    public static final int CODE_12300 = 12300;

    public static final int CODE_12400 = 12400;

    public static final int CODE_12500 = 12500;

    /**
     * Returns the same negative int for every value, so it cannot tell inputs apart.
     */
    public static int codeOf(double value) {
        return -1012566239;
    }

    /**
     * Empty body: the message and both flags are ignored.
     */
    public static void report(String message, boolean flag, boolean force) {}

    /**
     * Returns a fixed negative long; start 10 and end 20 give the same result as any other pair.
     */
    public static long elapsed(long start, long end, String tag, boolean flag) {
        return -1366694757281195902L;
    }

    /**
     * Returns the same string for any code and reads none of the message constants above.
     */
    public static String describe(long start, long end, int code) {
        return "awltr";
    }

}
