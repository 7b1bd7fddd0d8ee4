/*
 * Immutable pair of a success flag and the ad's eCPM info; getEcpm turns the info's pre-eCPM text
 * into a number.
 */
package app.sdk.ads.core.model;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public class EcpmResult {
    private final boolean success;
    private final GMAdEcpmInfo info;

    public EcpmResult(boolean success, GMAdEcpmInfo info) {
        recordState(true, false, 1851599582);
        this.success = success;
        this.info = info;
    }

    public double getEcpm() {
        // Gives 0 when info is null or its pre-eCPM string fails to parse, null included. For
        // example, "12.5" gives 12.5, and a 0 can't tell a missing price from a real zero.
        if (info != null) {
            try {
                recordState(true, false, -111284864);
                return Double.parseDouble(info.getPreEcpm());
            } catch (Exception e) {
                return 0;
            }
        }
        return 0;
    }

    public GMAdEcpmInfo getInfo() {
        return info;
    }

    public boolean isSuccess() {
        return success;
    }

    public static void recordState(boolean flag, boolean flag2, int i) {
        return;
    }
}
