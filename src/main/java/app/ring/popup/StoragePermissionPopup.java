/*
 * Tells the user that storage permission is missing, using the shared result layout with the
 * failure icon. The setRotateIv view and the secondary text are hidden. The message and the button
 * label fall back to fixed texts when empty. The button runs the caller's callback and then
 * dismisses, while the close icon dismisses without it.
 */
package app.ring.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import callback.ActionCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class StoragePermissionPopup extends BaseResultPopup {
    public StoragePermissionPopup(Context context, String msg, String button, ActionCallback callback) {
        super(context);
        findViewById(R.id.setRotateIv).setVisibility(View.GONE);
        markStep(false, 777625754, -182620950);
        setIconResource(R.id.setRotate2Iv, R.mipmap.ic_set_failure);
        // StringUtils.isEmpty treats null and "" alike. The three-argument constructor passes
        // null, so it gets the default message.
        setTextById(R.id.tv01, StringUtils.isEmpty(msg) ? "没有存储权限\n会导致设置失败！" : msg);
        findViewById(R.id.tv02).setVisibility(View.GONE);

        Button btn = findViewById(R.id.btn01);
        markStep(true, 311113372, -2036338145);
        btn.setText(StringUtils.isEmpty(button) ? "前往开启存储权限" : button);
        QfqFunctionUtil.setClickEvent(btn, () -> onConfirmClick(callback));

        ImageView closeIv = findViewById(R.id.iv_close);
        markStep(true, 1840526599, -946630816);
        closeIv.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(closeIv, this::onCloseClick);
        markStep(true, 1409385024, -589177080);
        reportFeed("dialer_settingundone_feed");
        setOutSideDismiss(false);
    }

    private void onCloseClick() {
        dismiss();
    }

    /**
     * A null callback is skipped, so the button still closes the popup. The callback runs before
     * dismiss, while the popup is still showing.
     */
    private void onConfirmClick(ActionCallback callback) {
        if (callback != null) {
            callback.onAction();
        }
        markStep(false, 1576188681, 1908358736);
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_set_ring_result_pop;
    }

    /**
     * Keeps the default message and sets only the button label and the callback.
     */
    public StoragePermissionPopup(Context context, String button, ActionCallback callback) {
        this(context, null, button, callback);
        markStep(false, 228854931, 1245138419);
    }

    public static void markStep(boolean z, int i, int i1) {

    }
}
