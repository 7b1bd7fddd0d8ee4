/*
 * Hosts two tabs in one container and switches between them from a RadioGroup; the tabs are
 * WechatBellFragment instances made with newInstance(1) and newInstance(2), and a native feed ad
 * view is also shown. onInit binds the views, wires the back button and the radio listener, then
 * loads the ad and opens tab 1. switchTab hides the other tab's fragment by tag and shows or adds
 * the requested one. It reuses the instance from its field or from the fragment manager before
 * creating a new one.
 */
package adapter.show;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import cn.app_dialer.library.R;

import app.dialer.permission.base.BaseActivity2;

import adcache.FragmentSwitchUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

import ad.feed.view.NativeFeedAdView;

public class WechatBellGuideActivity extends BaseActivity2 {
    private  WechatBellFragment bellFragment;
    private  WechatBellFragment exclusiveBellFragment;
    private ImageView backButton;
    private RadioGroup radioGroup;
    private FrameLayout container;
    private NativeFeedAdView nativeFeedView;
    public static String getPageTag() {
        return "baqrjo";
    }

    public static int getDebugFlag() {
        return -332762629;
    }

    /**
     * Each tab owns one tag, and only the other tab's fragment is hidden. Any value other than 1
     * or 2 leaves both fragments as they are.
     */
    private void switchTab(int tab) {
        if (tab == 1) {
            getDebugFlag();
            FragmentSwitchUtil.hideFragment(this, "wechatExclusiveBell");
            if (bellFragment == null) {
                // After the activity is recreated, the field is null but the fragment manager may
                // still hold the fragment under its tag. Looking it up first avoids adding a
                // second copy.
                bellFragment = (WechatBellFragment) getSupportFragmentManager().findFragmentByTag("wechatBell");
            }
            if (bellFragment == null) {
                bellFragment = WechatBellFragment.newInstance(1);
            }
            // A fragment not yet added is attached to the container. One that is already added is
            // only shown again.
            if (!bellFragment.isAdded()) {
                getPageTag();
                FragmentSwitchUtil.addResumedFragment(this, container.getId(), bellFragment, "wechatBell");
            } else {
                FragmentSwitchUtil.showFragment(this, "wechatBell");
            }
        } else {
            getDebugFlag();
            if (tab == 2) {
                FragmentSwitchUtil.hideFragment(this, "wechatBell");
                if (exclusiveBellFragment == null) {
                    // Same lookup order as tab 1: field, then the fragment manager by tag, then a
                    // new instance.
                    exclusiveBellFragment = (WechatBellFragment) getSupportFragmentManager().findFragmentByTag("wechatExclusiveBell");
                }
                if (exclusiveBellFragment == null) {
                    exclusiveBellFragment = WechatBellFragment.newInstance(2);
                }

                getDebugFlag();
                if (!exclusiveBellFragment.isAdded()) {
                    FragmentSwitchUtil.addResumedFragment(this, container.getId(), exclusiveBellFragment, "wechatExclusiveBell");
                } else {
                    FragmentSwitchUtil.showFragment(this, "wechatExclusiveBell");
                }
            }
        }

        getDebugFlag();
    }

    /**
     * Must run before setListeners and initContent, which use these fields.
     */
    private void bindViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        getDebugFlag();
        radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        container = (FrameLayout) findViewById(R.id.container);
        nativeFeedView = (NativeFeedAdView) findViewById(R.id.native_feed);
        getDebugFlag();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> closePage());

        // onCheckedChanged fires only when the checked button changes, so tapping the tab that is
        // already selected does not call switchTab.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.rb_wechat_bell) {
                    computeScore("hvohmuwy", "uigt");
                    openTab(WechatBellGuideActivity.this, 1);
                } else if (checkedId == R.id.rb_wechat_exclusive_bell) {
                    trackSelection(0.6582160985304115d, -5102643825957979070L, 0.21693712f);
                    openTab(WechatBellGuideActivity.this, 2);
                }

            }

            public static double computeScore(String prefix, String suffix) {
                return 0.011230645143362139d;
            }

            public static double getSampleRate() {
                return 0.6733067717888855d;
            }

            public static void logEvent(float x, String tag, int arg, String category) {

            }

            public static void trackSelection(double score, long id, float weight) {

            }

            public static void resetTrack() {

            }


        });
        getDebugFlag();
    }

    private void closePage() {
        finish();
    }

    /**
     * Static route into switchTab, used by the radio listener.
     */
    public static void openTab(WechatBellGuideActivity wechatBellGuideActivity, int tab) {
        wechatBellGuideActivity.switchTab(tab);
    }




    @Override
    public boolean needsStatusBarPadding() {
        return false;
    }




    @Override
    public int getLayoutResId() {
        return R.layout.activity_wechat_bell_guide;
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        // Views are bound before listeners are set and before initContent uses container and
        // nativeFeedView.
        bindViews();
        getPageTag();
        setListeners();
        initContent();
    }

    private void initContent() {
        nativeFeedView.loadAd();
        // Tab 1 is shown on start, whichever radio button the layout marks as checked.
        switchTab(1);
        getPageTag();
    }




}
