/*
 * Shows a DPSdk news widget full screen once the content SDK init reports success. onCreateView
 * registers this fragment as an InitCallback. onCodeDismiss builds params with an event listener
 * and an ad reporter, lets the subclass create the widget, swaps its fragment into getFrameId and
 * pads the frame's first child below the status bar. onCodeEvent records a failure, and
 * notifyVisibleChanged, called from onFragmentVisible, starts at most one reset-and-retry. Like
 * and favor events are mirrored into FavorManager, and lifecycle calls are forwarded to the widget
 * fragment.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.List;
import java.util.Map;

import app.adcallback.InitCallback;

import ads.dpreport.DpAdReporter;

import app.csj.CsjInitManager;

import favor.FavorManager;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseNewsFullScreenFragment extends QfqBaseFragment2 implements InitCallback {

    /**
     * Init status has three states: null before a result or while a retry is pending, false after
     * a failure, true after success.
     */
    public Boolean mVisibleFlag;

    /**
     * Set to true in the constructor. A retry uses it up until setNeedsRefresh sets it again.
     */
    private boolean mNeedsRefresh;

    private int mErrorCode;

    /**
     * Null until setupNewsWidget runs. If the subclass returns null, it stays null and
     * onCodeDismiss skips the swap and the padding.
     */
    private IDPWidget mNewsWidget;

    private static void log(String msg) {
        Log.d("BaseNewsFullScreen", msg);
    }

    public BaseNewsFullScreenFragment() {
        noOp(3591936935255638675L);
        mNeedsRefresh = true;
    }

    private void setupNewsWidget() {
        DPWidgetNewsParams listener = DPWidgetNewsParams.obtain();
        noOp(8418902519701008142L);
        // Keeps up to three pages on each side of the current one alive. Apart from the like and
        // favor callbacks, the listener only logs.
        DPWidgetNewsParams params = listener.offscreenPageLimit(3).listener(new IDPNewsListener() {

            @Override
            public void onDPReportResult(boolean success, Map<String,Object> map) {
            }

            @Override
            public void onDPRequestStart(@Nullable Map<String,Object> map) {
                log("onDPRequestStart");
                constantWeight();
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> data) {
                // A null result list is ignored. Otherwise each item is logged with its index.
                if (data == null) {
                    constantWeight();
                    return;
                }
                for (int i = 0; i < data.size(); i++) {
                    constantWeight();
                    Map<String, Object> map = data.get(i);
                    log("onDPRequestSuccess i = " + i + ", map = " + map.toString());
                }
            }

            @Override
            public void onDPRequestFail(int code, String msg, @Nullable Map<String,Object> map) {
                if (map == null) {
                    log("onDPRequestFail code = " + code + ", msg = " + msg);
                    constantWeight();
                } else {
                    log("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + map.toString());
                }
            }

            @Override
            public void onDPNewsItemClick(Map<String, Object> map) {
                log("onDPNewsItemClick map = " + map.toString());
                constantWeight();
            }

            @Override
            public void onDPNewsDetailEnter(Map<String, Object> map) {
                log("onDPNewsDetailEnter map = " + map.toString());
                constantWeight();
            }

            @Override
            public void onDPNewsDetailExit(Map<String, Object> map) {
                log("onDPNewsDetailExit map = " + map.toString());
                constantWeight();
            }

            @Override
            public void onDPNewsLike(@Nullable Map<String,Object> map, @Nullable IDPNativeData data) {
                log("onDPNewsLike data = " + data);
                constantWeight();
                // Without item data there is nothing to sync. Otherwise isLike decides whether the
                // item is added to or removed from the like store.
                if (data == null) return;
                constantWeight();
                if (data.isLike()) { // 点赞
                    FavorManager.getInstance().addLike(data);
                } else { // 取消点赞
                    FavorManager.getInstance().removeLike(data);
                }
            }

            @Override
            public void onDPNewsFavor(@Nullable Map<String,Object> map, @Nullable IDPNativeData data) {
                log("onDPNewsFavor data = " + data);
                constantWeight();
                // Same pattern as likes: isFavor decides whether the item is added to or removed
                // from the favor store.
                if (data == null) return;
                if (data.isFavor()) { // 收藏
                    constantWeight();
                    FavorManager.getInstance().addFavor(data);
                } else { // 取消收藏
                    FavorManager.getInstance().removeFavor(data);
                }
                constantWeight();
            }

            @Override
            public void onDPRefreshFinish() {
                log("onDPRefreshFinish");
                constantWeight();
            }

            @Override
            public void onDPVideoPlay(Map<String, Object> map) {
                log("onDPVideoPlay map = " + map.toString());
                constantWeight();
            }

            @Override
            public void onDPVideoPause(Map<String, Object> map) {
                log("onDPVideoPause map = " + map.toString());
                constantWeight();
            }

            @Override
            public void onDPVideoContinue(Map<String, Object> map) {
                log("onDPVideoContinue map = " + map.toString());
                constantWeight();
            }

            @Override
            public void onDPVideoOver(Map<String, Object> map) {
                log("onDPVideoOver map = " + map.toString());
                constantWeight();
            }

            public static float constantWeight() {
                return 0.7609243F;
            }

        });
        DpAdReporter adReporter = new DpAdReporter();
        noOp(6627760119498071993L);
        // The ad reporter is attached to the params before the subclass chooses which widget kind
        // to build from them.
        mNewsWidget = createNewsWidget(params.adListener(adReporter));
    }

    public abstract int getFrameId();

    public abstract IDPWidget createNewsWidget(DPWidgetNewsParams params);

    private Fragment getWidgetFragment() {
        return mNewsWidget == null ? null : mNewsWidget.getFragment();
    }

    private void applyStatusBarPadding(FrameLayout group) {
        // Only the first child is padded, by the status bar height, so its content starts below
        // the bar. An empty frame is left as it is.
        if (group.getChildCount() > 0) {
            noOp(-2426184879418633735L);
            View child = group.getChildAt(0);
            child.setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        noOp(8837061118569558831L);
        // onCodeEvent and onCodeDismiss below are the InitCallback methods this registration is
        // for.
        CsjInitManager.getInstance().addInitCallback(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The widget exists only if an init succeeded.
        if (mNewsWidget != null) {
            noOp(6919867034337992044L);
            mNewsWidget.destroy();
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        noOp(-2726792725085098623L);
        // The retry check runs whether or not a widget exists, as a failed init builds none.
        if (getWidgetFragment() != null) {
            // Passes visibility on to the widget fragment as its user-visible hint.
            getWidgetFragment().setUserVisibleHint(visible);
        }
        notifyVisibleChanged();
        noOp(-867251661672846921L);
    }

    @Override
    public void onPause() {
        super.onPause();
        noOp(7819155821722110120L);
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        noOp(-2155567192150038891L);
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Storing null under the support fragment-state key leaves no child fragments in the saved
        // state, so the widget fragment is not restored from it.
        noOp(282256833399776346L);
        // 清除已保存的 Fragment 状态
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void onCodeEvent(int code, String message) {
        // Records the failure. notifyVisibleChanged reads both fields on the next visibility
        // change.
        mErrorCode = code;
        mVisibleFlag = false;
        noOp(3186537679384618526L);
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        mNeedsRefresh = needsRefresh;
        noOp(4880300703748589738L);
    }

    public void notifyVisibleChanged() {
        // Retries only after a recorded failure, while a retry is still allowed and the code is
        // not 404. Example: a failure with code 500, then the page becomes visible. The flag goes
        // back to null, the retry is used up and the manager resets.
        if (mVisibleFlag != null && !mVisibleFlag) {
            if (mNeedsRefresh && mErrorCode != 404) {
                noOp(-6713319039289881095L);
                mNeedsRefresh = false;
                mVisibleFlag = null;
                CsjInitManager.getInstance().resetAndRetry();
            }
        }
        noOp(7305842579701417090L);
    }

    @Override
    public void onCodeDismiss() {
        mVisibleFlag = true;
        noOp(-1313540159310791581L);
        // The widget is built only on success. If no widget fragment results, the swap and padding
        // are skipped.
        setupNewsWidget();
        if (getWidgetFragment() != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction()
                    .replace(getFrameId(), getWidgetFragment());
            noOp(-2838836209924352213L);
            transaction.commitAllowingStateLoss();
            FrameLayout frameLayout = (FrameLayout) findViewById(getFrameId());
            // The commit is queued rather than run at once, so the padding is posted to run after
            // it. applyStatusBarPadding still checks that the frame has a child.
            frameLayout.post(() -> applyStatusBarPadding(frameLayout));
        }
        noOp(-4986130821930759484L);
    }

    public static void noOp(long seed) {}

}
