/*
 * Builds the account tab from a fixed list of four menu rows: support, current version, privacy
 * policy and user agreement. The logo opens the debug info screen after seven taps. The tap count
 * is an instance field, so it starts again at 0 for each new fragment.
 */
package app.user.account;

import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import java.util.ArrayList;

import app.feed.MenuItem2;

import adcache.AppInfoUtil;

import app.debuginfo.DebugInfoActivity;
import app.usercenter.BaseTabFragment;

public class UserAccountFragment extends BaseTabFragment {
    /**
     * Counts logo taps since creation or since the debug screen last opened.
     */
    private long clickCount2;

    public UserAccountFragment() {
        prepare();
        clickCount2 = 0L;
    }

    // 连续点击 logo 7 次打开调试信息页
    private void onLogoClick(View view) {
        // The check is exact, so the seventh tap opens the screen and resets the count, and taps
        // 14, 21 and so on open it again. Nothing resets the count over time, so the taps need not
        // follow each other quickly.
        clickCount2++;
        clickStamp(1079934949, 0.83260494F, "temv", "npgjic");
        if (clickCount2 == 7L) {
            clickCount2 = 0L;
            DebugInfoActivity.start(getActivity());
        }
        clickScore(-480459804, true, true, 0.04433447F);
    }
    
    /**
     * Attaches an empty Bundle, so getArguments is non-null on the created fragment.
     */
    public static UserAccountFragment newInstance() {
        Bundle bundle = new Bundle();
        argsCode(0.1326931855492699, 0.2794523078666393);
        UserAccountFragment fragment = new UserAccountFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_user_account;
    }
    
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        viewStamp(-1244973356, true);
        // Needs iv_logo in fragment_user_account, since findViewById's result is used directly.
        findViewById(R.id.iv_logo).setOnClickListener(v -> onLogoClick(v));
        clickScore(-1221004905, false, true, 0.80788773F);
    }
    
    @Override
    public void initViews() {
    }
    
    @Override
    public ArrayList<MenuItem2> getInitialItems() {
        ArrayList<MenuItem2> items = new ArrayList<>();
        
        viewStamp(399727550, false);
        // Rows appear in the order they are added. Only the version row fills the last argument,
        // with the app's version name prefixed by V. That lookup uses getActivity, so this method
        // must run while the fragment is attached.
        items.add(new MenuItem2("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        items.add(new MenuItem2("当前版本", "version", R.drawable.user_coin_version, "V" + AppInfoUtil.getVersionName(getActivity())));
        items.add(new MenuItem2("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        items.add(new MenuItem2("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        
        return items;
    }

    public static double clickScore(int i, boolean flag, boolean flag1, float v) {
        return 0.9536860497240274;
    }

    public static void prepare() {}

    public static long viewStamp(int i, boolean flag) {
        return -887004655041561304L;
    }

    public static int argsCode(double v, double v1) {
        return -1660083783;
    }

    public static long clickStamp(int i, float v, String s, String s1) {
        return -3877641740463019596L;
    }
}
