/*
 * Answers vendor questions through RomUtils from one shared instance; every call asks RomUtils
 * again, and nothing is cached here.
 */
package ui.statusbar2;

import com.blankj.utilcode.util.RomUtils;

/**
 * The phone maker, for the notch handling that differs by vendor: A Huawei, B Xiaomi, C Vivo,
 * D Oppo, E any other maker (the notch, if any, is described by the framework resource).
 */
public class RomDetector {

    private static final RomDetector INSTANCE = new RomDetector();

    public static RomDetector getInstance() {
        return INSTANCE;
    }

    public boolean isTypeA() {
        return RomUtils.isHuawei();
    }

    public boolean isTypeB() {
        return RomUtils.isXiaomi();
    }

    public boolean isTypeC() {
        return RomUtils.isVivo();
    }

    public boolean isTypeD() {
        return RomUtils.isOppo();
    }

    public boolean isTypeE() {
        // True only when none of the four checks matches, so E never overlaps A to D.
        return !isTypeA() && !isTypeB() && !isTypeC() && !isTypeD();
    }
}
