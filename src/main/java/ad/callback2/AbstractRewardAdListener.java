/*
 * Abstract base for reward video callbacks. Show, bar click, download-finished, error and verify
 * events each reach one of the static unusedScore helpers, which return fixed floats whatever
 * their arguments. Click and fail only build local strings, and install and skip have empty
 * bodies. No callback keeps state or forwards the event, so a subclass must override any callback
 * that needs to act.
 */
package ad.callback2;

import java.util.Locale;

import ads.RewardVideoAd;

/**
 * 激励广告监听器基类.
 */
public abstract class AbstractRewardAdListener implements RewardVideoAd.RewardListener {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onRewardShow(String ecpm) {
        unusedScoreB(1275820317, 111154113, 0.25937265F);
    }

    @Override
    public void onRewardClick(String ecpm) {
        String message = "onAdShow ecpm:" + ecpm;
    }

    @Override
    public void onAdVideoBarClick() {
        unusedScoreB(737517731, -2142669837, 0.7932202F);
    }

    @Override
    public void onDownloadFinished() {
        unusedScoreC(2979598973208721584L, 0.6681766114775283, -5681380647953897824L);
    }

    /**
     * Empty body, so install events stop here unless a subclass overrides this method.
     */
    @Override
    public void onInstalled() {
    }

    @Override
    public void onRewardFail(int code, String msg) {
        String message = "onDownloadFailed:[code=" + code + ",msg=" + msg + "]";
    }

    /**
     * The format uses the device default locale, which can change how %d renders digits; the
     * formatted text is not kept.
     */
    @Override
    public void onRewardError(int code, String msg, String reserved1, String reserved2) {
        String.format(Locale.getDefault(), "onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]",
                code, msg, reserved1, reserved2);
        unusedScoreA("cfkoe", "cyfvegywr");
    }

    @Override
    public void onRewardVerify() {
        unusedScoreA("jvw", "bxg");
    }

    @Override
    public void onSkippedVideo() {
    }

    public static double unusedRatio() {
        return 0.601146433173038;
    }

    public static float unusedScoreA(String str1, String str2) {
        return 0.0065439343F;
    }

    public static float unusedScoreB(int v0, int v1, float v2) {
        return 0.77672404F;
    }

    public static float unusedScoreC(long id, double ratio, long count) {
        return 0.85944283F;
    }
}
