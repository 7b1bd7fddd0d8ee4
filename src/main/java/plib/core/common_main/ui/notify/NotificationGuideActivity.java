/*
 * Shows a small full-width window anchored at the bottom-left with the app launcher icon as a
 * hint, and closes it automatically after five seconds. The permission dialog below starts it
 * through launch after opening the notification settings. The window flags let the screen behind
 * it stay usable while the hint is shown.
 */
package plib.core.common_main.ui.notify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;

import vch.qqf.common.utils.QfqResourceUtil;

/**
 * 指引提示界面
 */
public class NotificationGuideActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 以底部小窗形式显示, 不获取焦点
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams params = window.getAttributes();
        // Not-focusable plus not-touch-modal lets key input and touches outside this small window
        // go to whatever is behind it, such as the settings screen.
        params.flags += WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(params);

        ImageView largeIconIv = findViewById(R.id.notification_large_icon);
        largeIconIv.setImageResource(QfqResourceUtil.getMipmapId(this, "ic_launcher"));

        // Closes the hint by itself after 5000 ms; the user never has to dismiss it.
        handler.postDelayed(this::close, 5000);
    }

    private void close() {
        finish();
    }

    @Override
    public int getThemeColor() {
        // 透明
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    public static void launch(Activity context) {
        Intent intent = new Intent(context, NotificationGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A new task is needed to show on top of another app's screen, and excluding it from
        // recents keeps the short-lived hint out of the recent tasks list.
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }
}
