/*
 * Holds reward and check-in settings: video modes, countdowns, check-in switches and amounts,
 * new-user reward details, coin lists and notices. Small boolean methods turn the raw integer mode
 * codes into decisions, such as whether check-in shows a video. Each setter only stores its value;
 * the trace calls inside some setters return fixed values and change no state.
 */
package app.model;

import java.util.List;

public class RewardConfig {

    public boolean activate;

    /**
     * checkVideoType -1 means no video for check-in and 2 means a full-screen video; any other
     * value makes both predicates false.
     */
    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }
    public boolean showFullScreen4Checkin() { return checkVideoType == 2; }

    public int checkVideoType; // 签到是否走视频
    public boolean checkinCloseAD; // 签到后或通知后关闭广告

    /**
     * npVideoType and npCountdown have no setter in this class; they are read only by the
     * predicates below and by getCountdown.
     */
    private int npVideoType;
    public int npWithdraw;
    private int npCountdown;
    public int dwVideoType;
    public boolean isDoubleCheckin;
    public boolean isNpCloseBtn;
    public boolean unShowAfterNp;

    /**
     * npVideoType 2 selects a full-screen video, while 3 and -1 both count as no video for new
     * users; a value such as 0 or 1 makes both methods false.
     */
    public boolean isShowFullScreenVideo() { return npVideoType == 2; }
    public boolean isNoVideo4NewCommer(){ return npVideoType == 3 || npVideoType == -1; }

    private boolean ischeckin; //总签到开关
    private boolean checkinIsOpen; //签到开关
    private int checkinTimes;  //可签到天数
    private int checkinCountdown;  //关闭签到倒计时

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    private boolean isautocheckin; //自动签到
    private int checkinCloseAble; // 签到关闭按钮是否可点击

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    private int firstReward;  //新用户红包金额
    private String firstTitle;  //新用户红包标题
    private int firstStatus;    //新用户红包状态
    private int firstCountdown; // 新用户红包自动开关时间

    /**
     * Falls back in order: countdown if it is positive, otherwise npCountdown if it is positive,
     * otherwise 8. Example: countdown 0 and npCountdown 5 give 5, and both zero or negative give
     * 8. The traceConfig call in the first else branch does not affect the result.
     */
    public int getCountdown() {
        if(countdown > 0)
            return countdown;
        else
            traceConfig(0.5705513920172871, "eufvldx");

        if(npCountdown > 0)
            return npCountdown;
        else
            return 8;
    }

    /**
     * No setter exists for this field; only getCountdown reads it.
     */
    private int countdown;


    public int getFirstReward() {
        return firstReward;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
        traceConfig(0.8506387934828049, "fodwxsolvm");
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
        traceUpdate(0.7130786663941585, true, 6353576919185708776L, true);
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        traceConfig(0.044817716872964986, "cfl");
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        traceUpdate(0.950087296140086, true, 2669897661783063777L, true);
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        traceUpdate(0.17460415223265746, false, 683557736728498756L, true);
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        traceUpdate(0.9788514539311569, true, -71148179007340925L, false);
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        traceConfig(0.13375307808707737, "xgx");
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        traceConfig(0.7857292932835132, "idlyu");
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
        traceUpdate(0.3389537674352665, false, -176093565609882852L, false);
    }

    private boolean isAutoGetVideo;

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        traceUpdate(0.3796145990110088, true, 4788267962707727973L, false);
    }

    private int checkinFromGeneral;  //普通签到金额

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
        traceUpdate(0.18000254617582978, false, -8875705632173327577L, false);
    }

    private boolean isDisplayRPBtn; // 红包金额按钮

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
    }

    private int checkinKeepDays;    //连续签到天数
    private int checkinRemain;      //今日是否可以获得天金


    /**
     * getCheckinCoinList returns this same list object, so changes a caller makes to it show up
     * here; it stays null until set.
     */
    private List<Integer> checkinCoinList;  //签到金额、连续打卡金额

    public List<Integer> checkinList;  //签到样式

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
        traceUpdate(0.006588558117883725, true, 648982950628714342L, true);
    }

    private boolean isAutoEjectWindow;

    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        traceUpdate(0.2728665569183071, false, -3988195016318831146L, false);
    }

    /**
     * Null until setNoticeList runs; the getter returns the same list that was set.
     */
    private List<QfqNoticeModel> noticeList;

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
    }

    /**
     * A single name and value pair; setName also calls traceNoticeName, which does nothing, and
     * setValue only stores its value.
     */
    public static class QfqNoticeModel {

        private String name;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        private String value;

        public void setName(String name) {
            this.name = name;
            traceNoticeName(true, 0.5874822F);
        }

        public void setValue(String value) {
            this.value = value;
        }

        public static double traceNotice(long value) {
            return 0.9222749652146182;
        }

        public static void traceNoticeEvent(boolean state, String message, int code) {
        }

       public static void traceNoticeName(boolean condition, float value) {
        }    }

    public static String traceUpdate(double value, boolean state, long code, boolean condition) {
        return "ley";
    }

    public static boolean traceConfig(double value, String message) {
        return true;
    }
}
