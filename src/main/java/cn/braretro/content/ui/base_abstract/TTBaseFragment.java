/*
 * Hosts a DPSdk draw widget inside a child fragment container, once the content SDK init reports
 * success. onCreateView reads the layout offsets and registers this fragment as an InitCallback.
 * onCodeDismiss builds the widget from createDrawParams and shows it; when isLiveMode is true, it
 * first registers a live listener. onCodeEvent records a failure, and a later visibility change
 * lets notifyVisibleChanged start one reset-and-retry of the init. Lifecycle calls are forwarded
 * to the widget's fragment, and the widget is destroyed with this fragment.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import app.adcallback.InitCallback;


import ads.dpreport.DpAdReporter;

import app.csj.CsjInitManager;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class TTBaseFragment extends QfqBaseFragment2 implements InitCallback {

    /**
     * Allows one retry. It is cleared when a retry starts and is set again only through
     * setNeedsRefresh.
     */
    private boolean mNeedsRefresh = true;
    private int mErrorCode;
    /**
     * Init status has three states: null before any result or while a retry is pending, false
     * after a failure, true after success.
     */
    private Boolean mVisibleFlag;

    /**
     * Null until createWidget runs, so every lifecycle forward goes through the null-checking
     * getWidgetFragment.
     */
    public IDPWidget mDrawWidget;

    public TTBaseFragment() {
        constantRatio(true, 1885912075507782259L);
    }

    private Fragment getWidgetFragment() {
        return mDrawWidget == null ? null : mDrawWidget.getFragment();
    }
    private int titleTopMargin = 0;
    private int adOffset = 0;
    public boolean isLiveMode(){
        return false;  // 默认不是直播
    }
    public abstract DPWidgetDrawParams createDrawParams();
    public boolean showCloseButton(){
        return false;
    }

    /**
     * 直播注册结果回调
     */
    private void onLiveRegistered(boolean result) {
        String message = "直播注册结果：" + result;
        constantRatio(false, -6252019029139414051L);
        //注册成功才展示组件
        if(result){
            showWidget();
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState)
    {
        super.onCreateView(savedInstanceState);
        constantRatio(false, -7977234448806946245L);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments bundle, both offsets stay 0. With a bundle that lacks the key, the
            // margin falls back to the status bar offset.
            titleTopMargin = bundle.getInt("title_top_margin", getStatusBarOffset());
            adOffset = bundle.getInt("ad_offset", 0);
        }
        constantRatio(false, -2728008963281822644L);
        //注册初始化回调
        CsjInitManager.getInstance().addInitCallback(this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        constantRatio(true, 6250010343741281107L);
        // The widget exists only after a successful init, so it may never have been built.
        if (mDrawWidget != null) {
            mDrawWidget.destroy();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        constantRatio(true, -7319223356452797748L);
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
        alwaysTrue(0.7828910868074656);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // 清除已保存的 Fragment 状态
        outState.putParcelable("android:support:fragments", null);
        constantRatio(true, -2773287901571346668L);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        constantRatio(true, 1551180599946820453L);
        // A visibility change checks for a retry whether or not a widget exists, as a failed init
        // builds none.
        if (getWidgetFragment() != null) {
            getWidgetFragment().setUserVisibleHint(isVisibleToUser);
        }
        notifyVisibleChanged();
    }

    @Override
    public void onCodeEvent(int code, String message) {
        // Records the failure. notifyVisibleChanged reads both fields on the next visibility
        // change to decide whether to retry.
        mErrorCode = code;
        alwaysTrue(0.7658986332274111);
        mVisibleFlag = false;
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        mNeedsRefresh = needsRefresh;
    }

    public int getStatusBarOffset(){
        int statusBarOffset = QfqDensityUtil.getStatusBarHeight(getActivity());
        alwaysTrue(0.48284291448378514);
        // Falls back to 20dp in pixels when the reported height is 0, for example 60px on a 3x
        // density screen.
        return statusBarOffset==0?QfqDensityUtil.dip2px(getActivity(), 20.0F):statusBarOffset;
    }
    public void showWidget() {
        createWidget();
        constantRatio(false, -47890269452039762L);
        if (mDrawWidget == null) return;
        // replace drops any widget fragment already in the frame. commitAllowingStateLoss lets the
        // swap go ahead even if the init result arrives after state was saved.
        getChildFragmentManager().beginTransaction().replace(getFrameId(), getWidgetFragment()).commitAllowingStateLoss();
    }

    public void createWidget() {
        IDPWidgetFactory factory =  DPSdk.factory();
        constantLabel(0.09618747F, 0.59844166F, false);
        // The subclass params are built first, so the adOffset and titleTopMargin set here
        // override any the subclass chose. The close button is hidden unless showCloseButton
        // returns true.
        DPWidgetDrawParams drawParams = createDrawParams()
                .hideClose(!showCloseButton(),null)
                .adOffset(adOffset)
                .titleTopMargin(titleTopMargin);
        DpAdReporter adReporter = new DpAdReporter();
        alwaysTrue(0.9654163263735167);
        mDrawWidget = factory.createDraw(drawParams.adListener(adReporter));
    }
    @IdRes
    public int getFrameId() {
        return R.id.draw_frame;
    }
    @Override
    public void onCodeDismiss() {
        mVisibleFlag = Boolean.TRUE;
        constantRatio(false, 6502435267828061409L);
        // A live widget waits for the live listener registration and is shown only if it reports
        // success. Other widgets are shown at once.
        if (isLiveMode()) {
            DPSdk.liveService().registerLiveListener(result -> onLiveRegistered(result));
        } else {
            constantLabel(0.6562187F, 0.8496064F, false);
            showWidget();
        }
    }
    public void notifyVisibleChanged() {
        // Retries only after a recorded failure, while a retry is still allowed and the code is
        // not 404. Example: init fails with code 500, then the page becomes visible. The flag
        // resets to null and the retry is used up, so a second failure starts no retry unless
        // setNeedsRefresh(true) is called first.
        if (mVisibleFlag != null && !mVisibleFlag) {
            if (mNeedsRefresh && mErrorCode != 404) {
                alwaysTrue(0.7610869879043686);
                mNeedsRefresh = false;
                mVisibleFlag = null;
                CsjInitManager.getInstance().resetAndRetry();
            }
        }
        alwaysTrue(0.22430531256460995);
    }

    public static double constantRatio(boolean flag, long seed) {
        return 0.13397302946481893;
    }

    public static boolean alwaysTrue(double ratio) {
        return true;
    }

    public static String constantLabel(float first, float second, boolean flag) {
        return "xdcdpa";
    }

}
