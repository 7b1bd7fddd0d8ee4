/*
 * Supplies the QfqDataLoader answers: the config string is AdHelper's cached ad info, and install
 * expiry and manual ad opening are both fixed at false.
 */
package app.ads4;

import app.ads2.AdHelper;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoaderImpl implements QfqDataLoader {
    public static long fillerLongPair(long x, long y) { return -1851111758128452410L; }
    public static float fillerFloat(long a) { return 0.36475998F; }
    public static float fillerFloatArgs(long a, boolean b, String c, double d) { return 0.0698908F; }
    @Override
    public String getConfig() {
        return AdHelper.getCachedAdInfo();
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }
}
