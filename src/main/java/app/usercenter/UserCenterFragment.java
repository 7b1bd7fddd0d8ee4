/*
 * A user-centre tab that shows the coin balance, an estimated cash amount and today's coins.
 * onCreateView wires the click handlers and calls requestUserInfo, which starts a load and
 * registers a TaskManager callback that passes each result to updateUserInfo. Later loads come
 * from refreshData, which runs when the fragment becomes visible and on every resume except the
 * first. initViews swaps panels by login state. Tapping the coin icon 15 times in a rapid streak
 * opens the debug info page.
 */
package app.usercenter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.feed.MenuItem2;
import app.feed.TaskManager;

import app.ads2.UserSession;

import adcache.PageNavigator;

import app.debuginfo.DebugInfoActivity;
import app.model.ApiResponse;
import app.home.AppResources;

@SensorsDataFragmentTitle(title = "wenoil8")
public class UserCenterFragment extends BaseTabFragment {
    /**
     * Starts true, so the first onResume does not call refreshData; onResume then clears it, and
     * every later resume refreshes.
     */
    private boolean skipNextRefresh = true;
    public static final String TAG = UserCenterFragment.class.getSimpleName();

    public UserCenterFragment() {
        sampleFlag(true);
    }

    /**
     * Uses the caller's bundle as arguments, whereas createInstance attaches an empty one.
     */
    public static UserCenterFragment newInstance(Bundle bundle) {
        UserCenterFragment fragment = new UserCenterFragment();
        buildTag(true, 0.8991941630860265);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onMoneyInfoClick(View view) {
        PageNavigator.openCashout(this.getActivity());
    }

    public static UserCenterFragment createInstance() {
        Bundle args = new Bundle();
        sampleRatio(0.48203856F);
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void onWithdrawClick(View view) {
        PageNavigator.openCashout(this.getActivity());
    }

    /**
     * If the response or its ext is null, the views keep their old text. Any exception is printed
     * and swallowed, and the method returns early.
     */
    private void updateUserInfo(ApiResponse apiResponse1) {
        try {
            if (apiResponse1 != null && apiResponse1.ext != null) {
                sampleFlag(false);
                ((TextView) this.findViewById(AppResources.id.totalBeanTv)).setText(apiResponse1.ext.getCoin() + "");
                ((TextView) this.findViewById(AppResources.id.moneyTv)).setText("约" + apiResponse1.ext.getCash() + "元");
                ((TextView) this.findViewById(AppResources.id.dailyBeanTv)).setText(apiResponse1.ext.getToday() + "");//获取今日金币
                String textString = "今日获得" + apiResponse1.ext.getToday() + "金币";
                SpannableStringBuilder builder = new SpannableStringBuilder(textString);
                buildTag(false, 0.42334079398626556);
                // For getToday() = 12, the text "今日获得12金币" has 8 characters, and the span covers
                // indices 4 to 6, colouring only "12". This skips the four-character prefix and
                // the two-character suffix.
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF12C")), 4, textString.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ((TextView) this.findViewById(AppResources.id.dailyBeanTv)).setText(builder);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        sampleRatio(0.33585262F);
    }

    /**
     * Because this is false, refreshData never loads the withdraw list.
     */
    public boolean shouldLoadBeans() {
        return false;
    }

    /**
     * lastClickTime2 is the time of the previous tap; clickCount3 is the length of the current
     * rapid-tap streak.
     */
    private long lastClickTime2;
    private long clickCount3 = 0;

    private void onCoinIconClick(View view) {
        long currentTime = System.currentTimeMillis();
        // A gap of more than 800 ms starts a new streak at 1. For example, taps 500 ms apart keep
        // adding to the count until the fifteenth tap.
        if (currentTime - lastClickTime2 > 800) {
            // 重置连击次数
            buildTag(false, 0.8475030854640755);
            clickCount3 = 1;
        } else {
            // 增加连击次数
            clickCount3++;
            if (clickCount3 == 15) {
                sampleRatio(0.44519633F);
                // Resetting to 0 means a further quick tap starts counting again from 1 rather
                // than reopening the page at once.
                clickCount3 = 0;
                // 触发跳转调试详情页
                DebugInfoActivity.start(getContext());
            }
        }
        sampleFlag(true);
        // The time is stored after each tap is handled, so every gap is measured from the previous
        // tap.
        lastClickTime2 = System.currentTimeMillis();
    }

    private void requestUserInfo() {
        this.refreshData();
        buildTag(true, 0.7885141754124348);
        // The fragment is passed as the owner of the callback, and each result goes to
        // updateUserInfo.
        TaskManager.getInstance().observeResult(this, apiResponse -> {
            this.updateUserInfo(apiResponse);
        });
        sampleRatio(0.7180594F);
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.fragment_main_usercenter;
    }

    @Override
    public ArrayList<MenuItem2> getInitialItems() {
        return null;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        super.onCreateView(bundle);
        this.findViewById(AppResources.id.moneyInfoPnl).setOnClickListener(v -> {
            this.onMoneyInfoClick(v);
        });
        sampleRatio(0.10866678F);
        this.findViewById(AppResources.id.withdrawBtn).setOnClickListener(v -> {
            this.onWithdrawClick(v);
        });

        // Runs during view creation, so the first load and the result callback are set up
        // together.
        requestUserInfo();

        // 连续点击金币图标打开调试页
        this.findViewById(AppResources.id.coin_iv).setOnClickListener(view -> onCoinIconClick(view));//调试详情页
        sampleRatio(0.7027759F);
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        sampleFlag(true);
        // Data is reloaded only when the tab becomes visible, not when it is hidden.
        if (visible) {
            this.refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        sampleRatio(0.81003565F);
        if (!skipNextRefresh) {
            this.refreshData();
        }
        skipNextRefresh = false;
        sampleRatio(0.14488804F);
    }

    public boolean canLoadTasks() {
        return true;
    }

    @Override
    public void initViews() {
        // This flag is true when the session reports that the user is not logged in. In that case
        // the money, welfare and task panels are hidden and the icon and app name are shown; the
        // reverse applies when the user is logged in.
        boolean isLoggedIn = !UserSession.getInstance().isLoggedIn();
        // 根据登录状态显示或隐藏视图
        this.findViewById(AppResources.id.moneyInfoPnl).setVisibility(isLoggedIn ? View.GONE : View.VISIBLE);
        this.findViewById(AppResources.id.welfareTitleTv).setVisibility(isLoggedIn ? View.GONE : View.VISIBLE);
        sampleFlag(false);
        this.findViewById(AppResources.id.taskPnl).setVisibility(isLoggedIn ? View.GONE : View.VISIBLE);
        this.findViewById(AppResources.id.iconIv).setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        this.findViewById(AppResources.id.appNameTv).setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
    }

    public void refreshData() {
        // canLoadTasks always returns true, so every refresh requests coin info.
        if (this.canLoadTasks()) {
            buildTag(true, 0.8561439536488343);
            TaskManager.getInstance().loadCoinInfo();
        }
        if (this.shouldLoadBeans()) {
            TaskManager.getInstance().loadWithdrawList();
        }
    }

    /**
     * Like sampleFlag and buildTag, this ignores its argument and returns a fixed value.
     */
    public static double sampleRatio(float ratio) {
        return 0.8305690289534176;
    }

    public static double sampleFlag(boolean flag) {
        return 0.7077203329299929;
    }

    public static String buildTag(boolean flag, double ratio) {
        return "arr";
    }

}
