/*
 * Static start launches the page from any context. onCreate gathers the values into one text
 * block, one label-value pair per line, and shows it in a selectable TextView inside a ScrollView.
 * Both views are built in code, with no layout resource. Every value is read once at creation, so
 * the page shows a snapshot and must be reopened to see changes.
 */
package app.debuginfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ads.AdInitManager;
import app.ads3.AppUtils2;
import app.feed.TaskManager;
import app.feed.UrlConfig;

/**
 * Hidden debug page (reached by repeated taps in the user centre and settings): lists the app,
 * device, user and server values the app is running with.
 */
public class DebugInfoActivity extends Activity {

    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DebugInfoActivity.class);
        // Starting an activity from a non-activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK; without it the platform rejects the call.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("调试信息");
        StringBuilder info = new StringBuilder();
        info.append("包名: ").append(getPackageName()).append('\n');
        info.append("版本: ").append(AppUtils2.getVersionName(this)).append('\n');
        info.append("渠道: ").append(TaskManager.getInstance().getChannel()).append('\n');
        info.append("用户ID: ").append(AdInitManager.getInstance().getUserId()).append('\n');
        info.append("设备ID: ").append(AdInitManager.getInstance().getDeviceId()).append('\n');
        info.append("AndroidId: ").append(AppUtils2.getAndroidId(this)).append('\n');
        info.append("设备: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
                .append(" Android ").append(Build.VERSION.RELEASE).append('\n');
        info.append("接口地址: ").append(UrlConfig.getBaseUrl()).append('\n');
        info.append("页面地址: ").append(UrlConfig.getPageBaseUrl()).append('\n');
        TextView textView = new TextView(this);
        // 16dp converted to pixels and truncated: at density 2.75 this gives 44 px on every side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        // Selectable text lets the ids and urls be copied with a long press.
        textView.setTextIsSelectable(true);
        textView.setText(info);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(textView);
        setContentView(scrollView);
    }
}
