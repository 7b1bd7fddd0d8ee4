/*
 * Notification-permission popup built on LaunchActivity. It shows a card with rounded corners and
 * a message asking the user to find the app by its name and allow notification access. The close
 * button finishes the activity.
 */
package app.dialer.main;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ConvertUtils;

import com.adsdk.core.ui.scroll.widget.round.RoundLinearLayout;

import app.dialer.ui.main.launch.LaunchActivity;

public class NotiPopActivity extends LaunchActivity {

    private Button closeButton;
    private RoundLinearLayout roundLayout;

    private void onCloseClicked(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_noti_pop);
        // Must run after setContentView, or the findViewById lookups would find no views.
        initViews();
    }

    public void initViews() {
        roundLayout = (RoundLinearLayout)findViewById(R.id.roundLl);
        
        // The 18 dp radius is converted to pixels for the device's screen density.
        int cornerRadiusPx = ConvertUtils.dp2px(18.0F);
        this.roundLayout.setCornerRadius(cornerRadiusPx);
        
        this.closeButton = (Button)findViewById(R.id.closeBtn);
        this.closeButton.setOnClickListener(view -> onCloseClicked(view));
        
        String appName = this.getResources().getString(R.string.app_name);
        // The app name is read from resources and inserted into the Chinese prompt through the %s
        // placeholder.
        findTextView(R.id.tv_message, String.format("请找到[%s]，允许通知使用权", appName));
    }

    // -------------------- 混淆调用方法 --------------------

    public static void noOp(int a, String b, long c, double d) { /* 空方法 */ }
    public static double getRatio(double a, boolean b, int c, boolean d) { return 0.23098393151714158; }
    public static String getKey(boolean b, long c) { return "ufjhpwf"; }
    public static int getCode(int a, float b) { return 45978393; }
}
