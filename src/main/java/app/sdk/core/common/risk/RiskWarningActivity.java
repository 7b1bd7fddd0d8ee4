/*
 * Static helpers pack a warning type and an optional reason into an intent that opens this screen;
 * onCreate builds the message and a single button in code, with no layout resource. The exit
 * type's button closes the whole task through finishAffinity, while the others only close this
 * screen.
 */
package app.sdk.core.common.risk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The warning the ad risk tracker shows: clicks too frequent, a device flagged as risky, or a risk
 * that ends the app (the button then closes every activity of the app).
 */
public class RiskWarningActivity extends Activity {
    public static final String EXTRA_TYPE = "risk_type";
    public static final String EXTRA_REASON = "risk_reason";
    /**
     * Values of EXTRA_TYPE; onCreate shows the local-risk message for any value other than 1 and
     * 3.
     */
    public static final int TYPE_CLICK_TOO_FREQUENT = 1;
    public static final int TYPE_LOCAL_RISK = 2;
    public static final int TYPE_EXIT = 3;

    public static void showClickTooFrequent(Context context) {
        start(context, TYPE_CLICK_TOO_FREQUENT, null);
    }

    public static void showLocalRisk(Context context) {
        start(context, TYPE_LOCAL_RISK, null);
    }

    /**
     * The device-risk check of the main screen: the warning shows only when the risk service has
     * flagged this device.
     */
    public static void showAliyunRisk(Context context) {
        // The context is only null-checked and never passed on; whether anything appears depends
        // on the device service's isBlocked(true).
        if (context != null) {
            belrarex.Services.getDeviceService().isBlocked(true);
        }
    }

    public static void showRiskExit(Context context, String reason) {
        start(context, TYPE_EXIT, reason);
    }

    private static void start(Context context, int type, String reason) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RiskWarningActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_REASON, reason);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // context such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing type falls back to the local-risk warning.
        final int type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_LOCAL_RISK);
        String reason = getIntent().getStringExtra(EXTRA_REASON);
        String message;
        if (type == TYPE_CLICK_TOO_FREQUENT) {
            message = "广告点击过于频繁，请稍后再试";
        } else if (type == TYPE_EXIT) {
            // The reason is appended only when one was passed; the other types ignore it.
            message = "检测到异常操作" + (reason == null ? "" : "：" + reason) + "，应用即将退出";
        } else {
            message = "当前设备存在风险，暂时无法观看广告";
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView text = new TextView(this);
        text.setText(message);
        text.setGravity(Gravity.CENTER);
        Button button = new Button(this);
        button.setText(type == TYPE_EXIT ? "退出" : "知道了");
        button.setOnClickListener(v -> {
            if (type == TYPE_EXIT) {
                // finishAffinity closes this activity and the ones below it in the task with the
                // same affinity, not just this screen.
                finishAffinity();
            } else {
                finish();
            }
        });
        root.addView(text);
        root.addView(button);
        setContentView(root);
    }
}
