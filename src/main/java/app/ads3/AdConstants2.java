/*
 * Holds shared string and integer constants for ad channels, ad kinds and on/off states, plus four
 * static helpers that ignore their arguments and each return a fixed value.
 */
package app.ads3;

public class AdConstants2 {
    public static final String ENV_OFFICIAL = "official";

    public static final String CHANNEL_CSJ = "csj";
    public static final String CHANNEL_CSJ_UNION = "csj_un";
    public static final String CHANNEL_DK = "dk";
    public static final String CHANNEL_OW = "ow";
    public static final String CHANNEL_BD = "bd";
    public static final String CHANNEL_TO = "to";
    public static final String CHANNEL_KS = "ks";
    public static final String CHANNEL_GDT = "gdt";
    public static final String CHANNEL_MT = "mt";
    public static final String TOP_UNION_KEY = "top_un";




    public static final String AD_INFO_PREFS_KEY = "QFQ_AD_INFO_367";

    public static final int CODE_SPLASH = 1;
    public static final int CODE_FEED = 2;
    public static final int CODE_INTERSTITIAL = 3;
    public static final int CODE_FULLSCREEN = 4;
    public static final int CODE_REWARD = 5;
    public static final int CODE_SIZE_6 = 6;
    public static final int CODE_SIZE_7 = 7;
    public static final int CODE_DRAW = 8;
    /**
     * CODE_BANNER has the same value 1 as CODE_SPLASH, so code that compares against these
     * integers treats a banner and a splash as the same kind; CODE_TYPE_6 and CODE_SIZE_6 are
     * likewise both 6.
     */
    public static final int CODE_BANNER = 1;
    public static final int CODE_NATIVE=15;
    public static final int CODE_TYPE_6 = 6;
    public static final int CODE_TYPE_22 = 22;
    public static final int CODE_TYPE_28 = 28;




    public static final int TYPE_NONE = 0;


    // 打开
    public static final int STATE_ON = 1;

    // 关闭
    public static final int STATE_OFF = 0;

    public static final String MEDIATION_LOG_TAG = "TMediationSDK_Qfq_";


    /**
     * Returns the same long for every argument combination; none of the four parameters is read.
     */
    public static  long computeSeed(String eventArg, boolean logFlag, double randomVal, long dogfoodState ){
        return -3499377338479993379L;
    }


    public static  String getDefaultTag(){
        return "qhgbkxcpwu";
    }

    /**
     * Returns false for any input; the parameters are not read.
     */
    public static  boolean isOptionEnabled(float fadeRatio, double offsetScale, long mode, double scaleFactor){
        return false;
    }

    /**
     * Returns true for any input; the parameters are not read.
     */
    public static  boolean checkVersion(double feedTier, int loadInterval, boolean slideMode){
        return true;
    }

}
