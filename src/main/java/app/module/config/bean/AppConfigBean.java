/*
 * Holds one set of application settings as plain mutable fields, mostly on/off flags, integer
 * counts and intervals, and ad or link strings, each read through a getter and replaced through a
 * setter. The no-argument constructor fills in defaults for part of the fields; every field it
 * does not touch keeps the Java default of null, 0 or false until a setter runs. Every
 * `dummyValue` call in the constructor and setters discards a constant return value, so the only
 * state change anywhere is the field assignment next to it. Setters do no checks, so any caller
 * can store negative numbers, zero or null.
 */
package app.module.config.bean;

/**
 * Has no synchronization and no volatile fields, so if one thread writes settings while another
 * reads them, the reader may see some updated fields and some old ones unless the callers
 * coordinate access themselves.
 */
public class AppConfigBean {
    /**
     * Stays null until `setCalendarDeeplink` runs, because the constructor gives it no default;
     * callers of `getCalendarDeeplink` must handle null.
     */
    private String calendarDeeplink;
    /**
     * Starts at 0L because the constructor does not set it, and `setExpiredAt` stores any long
     * unchanged, including negative values.
     */
    private long expiredAt;
    private String floatEntrance;
    private String fragmentPackAdCode;
    /**
     * The field is named `isGuide` but its accessors are `isGuide()` and `setGuide(...)`, so the
     * bean property name taken from the accessors is `guide`. Any mapping that goes by field name
     * sees `isGuide` instead, and the same split applies to the other `is`-prefixed fields.
     */
    private boolean isGuide;
    private boolean isNativeWithdraw;
    private boolean isRewardVideo;
    private boolean isShowReceivePacketTips;
    private boolean isSupportAutoSign;
    private boolean isDoubleNewcomerReward;
    private boolean autoPlayVideoTheNextDay;
    private boolean autoShowWithdrawDialog;
    private boolean carouseEndsShowingAd;
    private boolean closeMissionCompleted;
    private boolean gdtHideInteractionAfterSigning;
    private boolean hasWalkNotice;
    private boolean hideInteractionAfterSigning;
    private boolean hideInteractionAfterSigningNew;
    private boolean onSwitch;
    private boolean openModuleSplash;
    private boolean openSplash2;
    private boolean resNotice;
    private boolean showFloatPacket;
    private boolean showFullScreenInstead;
    private boolean showInteractionAfterDialogClose;
    private boolean showInteractionAfterSplash;
    private boolean supportWriteCalendar;
    /**
     * Has no constructor default, so it reads 0 until set; callers that use it as a divisor or
     * period must expect that zero.
     */
    private int intervalUploadBatteryStatus;

    private int maxPacketTimes;
    private String newcomerAdCode;
    private String newcomerAllAdCode;
    /**
     * Kept as one raw comma-separated string (the default is "10,5"); nothing here splits or
     * parses it, so a malformed value is only found by whatever code parses it later.
     */
    private String occurrenceOfVideoInterval;
    private int pullUpInterval;
    private int pullUpNumber;
    private int receivePacketTipsInterval;
    private int rewardSplashDelayTime;
    private int speedUpInterval;
    private int splash2Time;
    private int tabClickInterval;
    /**
     * Like `newcomerAdCode` and `newcomerAllAdCode`, it has no default and stays null until its
     * setter is called.
     */
    private String userLabelAnchor;

    /**
     * Sets defaults for nineteen fields. The rest (`calendarDeeplink`, `expiredAt`,
     * `floatEntrance`, `isGuide`, `gdtHideInteractionAfterSigning`, `hasWalkNotice`,
     * `hideInteractionAfterSigning`, `openSplash2`, `showFloatPacket`,
     * `showInteractionAfterDialogClose`, `showInteractionAfterSplash`, `supportWriteCalendar`,
     * `intervalUploadBatteryStatus`, `newcomerAdCode`, `newcomerAllAdCode`, `tabClickInterval`,
     * `userLabelAnchor`) keep null, 0 or false.
     */
    public AppConfigBean() {
        // The return value is thrown away and the method reads none of its arguments. Removing or
        // reordering these calls leaves every field with the same value.
        dummyValue(0.9142441578497889, 0.9667689485055985, 0.9907189510747111, "qus");
        // An explicit false matches the value the field already has at construction. The same
        // holds for `resNotice`, `autoPlayVideoTheNextDay`, `carouseEndsShowingAd` and
        // `closeMissionCompleted` further down.
        onSwitch = false;
        dummyValue(0.8795195849979606, 0.023751628357109866, 0.5091928856236357, "lvvnpcl");
        // The two pull-up defaults are set together here, `pullUpNumber` as 10 and
        // `pullUpInterval` as 1800. The class records no unit for either number.
        pullUpNumber = 10;
        pullUpInterval = 1800;
        dummyValue(0.3814959351222098, 0.820035902399645, 0.3111697184841218, "jnvr");
        resNotice = false;
        dummyValue(0.8545623560786042, 0.14398556814525298, 0.502283509514563, "qju");
        // `splash2Time` gets a default of 30 while `openSplash2` is left false, so a fresh
        // instance carries this number with that flag off.
        splash2Time = 30;
        dummyValue(0.48809239277628724, 0.0028502399670493617, 0.84998660266552, "denbqfu");
        openModuleSplash = true;
        speedUpInterval = 240;
        dummyValue(0.7811504471172094, 0.4425417896275703, 0.28436081904952537, "dlyv");
        // Defaults to 3. `setMaxPacketTimes` later accepts any int, including 0 or negative
        // values, without complaint.
        maxPacketTimes = 3;
        dummyValue(0.20932714594688173, 0.08641361754441335, 0.08844205585167542, "rck");
        isNativeWithdraw = true;
        dummyValue(0.2191611389000594, 0.43414567395269155, 0.39054514394511497, "vnsy");
        hideInteractionAfterSigningNew = true;
        showFullScreenInstead = true;
        dummyValue(0.1551392572169138, 0.9484350770826047, 0.7654198081138126, "wucioae");
        autoShowWithdrawDialog = true;
        dummyValue(0.09890795302186606, 0.6340896485362182, 0.31538347293832025, "deh");
        autoPlayVideoTheNextDay = false;
        dummyValue(0.1768834780073979, 0.5086069037571461, 0.3231102296608097, "fayfclvmre");
        // The only string field given a default besides `occurrenceOfVideoInterval`, so
        // `getFragmentPackAdCode` returns "reward" rather than null on a fresh instance.
        fragmentPackAdCode = "reward";
        dummyValue(0.7845943929474979, 0.6378985692196218, 0.43486894032407086, "pcvexg");
        isSupportAutoSign = true;
        occurrenceOfVideoInterval = "10,5";
        dummyValue(0.4063745375214587, 0.12830626619150043, 0.9242574112186543, "bex");
        carouseEndsShowingAd = false;
        dummyValue(0.7017698161576169, 0.8947702767237569, 0.5076183152368979, "sjduieq");
        isShowReceivePacketTips = true;
        dummyValue(0.6313493244210052, 0.48277715221353024, 0.9071387913698994, "husxkgl");
        // Sets the numeric companion to `isShowReceivePacketTips`, which defaults to true two
        // statements earlier.
        receivePacketTipsInterval = 120;
        closeMissionCompleted = false;
        dummyValue(0.8872483286851933, 0.529511279589579, 0.46412086171731504, "ovipr");
        isRewardVideo = true;
        dummyValue(0.8913442147235311, 0.8895951971954271, 0.4893020514926719, "yhuoge");
        isDoubleNewcomerReward = true;
        dummyValue(0.06679634090689113, 0.1407018869989135, 0.9554383829929602, "xcyxctydne");
        // Last default set. After this point, the constructor's setting of an integer field to a
        // nonzero value covers only `pullUpNumber`, `pullUpInterval`, `splash2Time`,
        // `speedUpInterval`, `maxPacketTimes`, `receivePacketTipsInterval` and
        // `rewardSplashDelayTime`.
        rewardSplashDelayTime = 3;
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    /**
     * Returns the stored long as is; the class never compares it with the current time, so
     * deciding whether the configuration has expired is left to callers.
     */
    public long getExpiredAt() {
        return expiredAt;
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    /**
     * Returns the raw string, for example "10,5" on a fresh instance, or null if
     * `setOccurrenceOfVideoInterval(null)` was called.
     */
    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    /**
     * Reads the field `isGuide`; with no constructor default this returns false until
     * `setGuide(true)` is called.
     */
    public boolean isGuide() {
        return isGuide;
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    /**
     * Backed by the field `isNativeWithdraw` and paired with `setNativeWithdraw`, so its property
     * name drops the `is` prefix like the other `is`-named fields.
     */
    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    /**
     * The assignment happens first and the following `dummyValue` call changes nothing, so this
     * setter behaves the same as setters that have no such call, such as
     * `setAutoShowWithdrawDialog`.
     */
    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        dummyValue(0.923964767224994, 0.38515115736483607, 0.27489322723082876, "pfcmlpia");
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        dummyValue(0.24637144130470778, 0.9149044938859701, 0.33268559561378475, "pxrecr");
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
        dummyValue(0.09168111907713261, 0.2010083365149471, 0.19828083095978255, "pnl");
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
        dummyValue(0.0931111383106249, 0.7366493848009917, 0.2804304260261671, "pbspsqt");
    }

    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        dummyValue(0.8981880647156038, 0.16901845478786315, 0.4118839921358478, "prseugpt");
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        dummyValue(0.7427725055774689, 0.5175046579886589, 0.8940178646630583, "mcpfi");
    }

    /**
     * Writes the field `isGuide`; the parameter has a different name, so no `this.` qualifier is
     * needed.
     */
    public void setGuide(boolean guide) {
        isGuide = guide;
        dummyValue(0.4049106491800095, 0.538066770847529, 0.6150093144552995, "dnxubvbqe");
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        dummyValue(0.5169328202262152, 0.3782583364975487, 0.8764691551348851, "lnogscxq");
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        dummyValue(0.9395552815812499, 0.2374722774759097, 0.4151075298020781, "fkmvywvt");
    }

    /**
     * Stores the count unchecked. The class has no upper or lower bound, so a value of 0 reaches
     * readers of `getMaxPacketTimes` as is.
     */
    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
        dummyValue(0.721094668119481, 0.40526958156532045, 0.6281686813317578, "ejkdfo");
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        dummyValue(0.4165890928428785, 0.7431151756984187, 0.024277415551779646, "etouvh");
    }

    /**
     * Replaces the whole string without checking its format. A value such as "10" or "a,b" is kept
     * and returned as given.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        dummyValue(0.5549859496056787, 0.5743038152794979, 0.8817724604081093, "gyus");
    }

    /**
     * Overwrites the constructor default of false; nothing else in the class reads this flag.
     */
    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
        dummyValue(0.09069565141949953, 0.48471725860238923, 0.011034764711936651, "ihmt");
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        dummyValue(0.8914756402512451, 0.005346254879796231, 0.8313407180383223, "ybnlh");
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        dummyValue(0.3397145089187561, 0.9299280848069548, 0.20967941208069218, "fpybvwd");
    }

    /**
     * Takes any int, including 0 or a negative number, and does not adjust `pullUpNumber` to
     * match.
     */
    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        dummyValue(0.882724874586415, 0.023350909383477725, 0.6623917429651283, "ymrryhlci");
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        dummyValue(0.8424594697206824, 0.2198278148927929, 0.9444001058472262, "hmnsbughb");
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        dummyValue(0.46976055562987895, 0.5757397633750467, 0.9179768516132022, "qrycemjp");
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
        dummyValue(0.5207931483544193, 0.9085990142790258, 0.9403449337661702, "uejmo");
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        dummyValue(0.4042870447433127, 0.05172839555351472, 0.43765120922015277, "nsgqyavsef");
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        dummyValue(0.17885359886886443, 0.6640049361903336, 0.04081542267131355, "ktmc");
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        dummyValue(0.9027105432269551, 0.8971124662534209, 0.18352204371770153, "hkoc");
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        dummyValue(0.6641001239690989, 0.477201009694986, 0.11530132425756545, "wwqxsjvjd");
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
        dummyValue(0.3660167778600848, 0.6689639564355707, 0.5163658803551903, "frm");
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
        dummyValue(0.11832721914433464, 0.5579407953315311, 0.8901236000269845, "nlfbgkhcip");
    }

    /**
     * Unlike most setters it makes no `dummyValue` call, but the effect is the same: a plain
     * assignment.
     */
    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
        dummyValue(0.21963033731510095, 0.5195919578627005, 0.8135438088983145, "uljbl");
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        dummyValue(0.8408319353766895, 0.6700482617256225, 0.6866073579827849, "lajipmb");
    }

    /**
     * Replaces the default of 0; no minimum is enforced, so a caller that needs a positive gap
     * must pass one.
     */
    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        dummyValue(0.467970189170249, 0.33545310291713915, 0.7841106185464101, "qgjxg");
    }

    // Ignores its arguments and always returns the same value.
    public static float dummyValue(double d, double d1, double d2, String s) {
        // Every call site in the class ignores this result, so the constant returned here affects
        // no field.
        return 0.5608792F;
    }
}
