/*
 * Plain data holder whose public fields are set from outside. Its methods are read-only shortcuts
 * that turn raw codes and counts into yes/no answers for the newcomer and check-in flows.
 */
package model;

import java.util.List;

/**
 * The check-in settings (Home/GetCheckinSetting) as the newcomer flow reads them: the switches,
 * the check-in progress (remaining check-ins, days kept, coins per day), the video type of a
 * check-in and the state of the newcomer reward.
 */
public class CheckinConfig {

    /** Whether a feed ad is shown before the check-in flow. */
    public boolean activate;
    /** Whether the check-in window stays closed after the newcomer reward. */
    public boolean unShowAfterNp;
    /** Check-in switch. */
    public boolean checkinIsOpen;
    /** Overall check-in switch. */
    public boolean ischeckin;
    /** Automatic check-in. */
    public boolean isautocheckin;
    /** Seconds before the check-in window opens by itself. */
    public int checkinCountdown;
    /** Check-ins done. */
    public int checkinTimes;
    /** Check-ins still possible today. */
    public int checkinRemain;
    /** Whether the check-in window opens by itself. */
    public boolean isAutoEjectWindow;
    /** Days checked in in a row. */
    public int checkinKeepDays;
    /** Coins of each of the seven days. */
    public List<Integer> checkinCoinList;
    /** Coins of a plain (not doubled) check-in. */
    public int checkinFromGeneral;
    /** Whether the red-packet check-in button is shown. */
    public boolean isDisplayRPBtn;
    /** Whether a check-in can be doubled. */
    public boolean isDoubleCheckin;
    /** Video of a check-in: -1 none, 2 full-screen, otherwise a reward video. */
    public int checkVideoType;
    /** Whether the check-in window's close button can be used (1). */
    public int checkinCloseAble;
    /** Whether a feed ad replaces the check-in window once it is closed. */
    public boolean checkinCloseAD;
    /** Newcomer reward state: 1 while the reward waits to be claimed. */
    public int firstStatus;

    /** Coins of the newcomer reward. */
    public int firstReward;
    /** Whether the newcomer reward video starts by itself when the countdown ends. */
    public boolean isAutoGetVideo;
    /** Whether the newcomer reward window has a close button. */
    public boolean isNpCloseBtn;
    /** Video of the newcomer reward: 2 full-screen, 3 or -1 none (a feed ad instead). */
    public int npVideoType;
    /** Seconds of the newcomer reward countdown. */
    public int npCountdown;

    public int getCountdownSeconds() {
        // Returns the newcomer countdown as stored, so 0 or a negative count is passed on
        // unchanged.
        return npCountdown;
    }

    public boolean isFullScreen() {
        // The newcomer reward video is full-screen only for type 2.
        return npVideoType == 2;
    }

    public boolean hasAwardFeed() {
        // True for type 3 or -1; any other type, 2 included, gives false.
        return npVideoType == 3 || npVideoType == -1;
    }

    public boolean isRewardAvailable() {
        // Only state 1 counts as claimable; every other value reads as not available.
        return firstStatus == 1;
    }

    public boolean isFeedMode() {
        return checkinCloseAD;
    }

    public boolean isFullscreen() {
        // The check-in video is full-screen only for type 2. This differs from isFullScreen only
        // by letter case, and that method reads npVideoType instead.
        return checkVideoType == 2;
    }

    public boolean isAdDisabled() {
        // Only -1 turns off the check-in video; 0 or any other code still counts as a reward
        // video.
        return checkVideoType == -1;
    }

    public boolean isMultipleFeed() {
        return isDoubleCheckin;
    }

    public boolean canCheckin() {
        // True while at least one check-in remains; 0 or a negative count means none.
        return checkinRemain > 0;
    }

    public boolean hasCloseButton() {
        // Only 1 enables the close button; 0 or any other value does not.
        return checkinCloseAble == 1;
    }

    public boolean isRedPacketAvailable() {
        // Needs both the switch and a check-in left; isDisplayRPBtn true with checkinRemain 0
        // gives false.
        return isDisplayRPBtn && checkinRemain > 0;
    }
}
