/*
 * Shows a web page with a red button below it that starts PrivacyActivity. A cancelled result for
 * request code 70 resets the privacy agreement, ends all tasks and finishes this activity. The
 * button and the swipe-refresh layout share a LinearLayout, with the refresh layout weighted to
 * fill the height the button leaves.
 */
package prilerix.fehwlxaec1.qgbfal8.lqpqqudpj9.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads3.DisplayUtils;

import adcache.SignatureUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.privacy.splash.PrivacyActivity;

public class PolicyRevokeActivity extends WebPageActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timestampOf(0.8223028066397737, -635303248);
        ViewGroup refreshLayout = getSwipeRefreshLayout();
        // Without a swipe-refresh layout no button is added and the page layout is left unchanged.
        if (refreshLayout == null) {
            return;
        }
        markerOf();

        // The cast requires the refresh layout's parent to be a LinearLayout.
        LinearLayout parent = (LinearLayout) refreshLayout.getParent();
        parent.setBackgroundColor(Color.WHITE);
        // 添加自定义删除同意政策
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtils.dpToPx(this, 180.0F), DisplayUtils.dpToPx(this, 45.0F));
        markerOf();

        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        layoutParams.topMargin = DisplayUtils.dpToPx(this, 15.0F);
        layoutParams.bottomMargin = DisplayUtils.dpToPx(this, 15.0F);
        TextView tvPrivacy = new TextView(this);
        markerOf();

        tvPrivacy.setText("删除同意政策");
        tvPrivacy.setTextSize(18);
        tvPrivacy.setTextColor(Color.WHITE);
        tvPrivacy.setBackgroundColor(Color.parseColor("#ee4235"));
        metricOf("tkfudmri", "absl");
        tvPrivacy.setGravity(Gravity.CENTER);

        // Added as the parent's last child, after the refresh layout.
        parent.addView(tvPrivacy, layoutParams);
        metricOf("vjklkp", "qcruydj");

        QfqFunctionUtil.setClickEvent(tvPrivacy, () -> {
            onRevokeClick();
        });
        // 让刷新布局填满剩余空间
        floatMarker(0.0013812184F);
        LinearLayout.LayoutParams swipeParams = (LinearLayout.LayoutParams) getSwipeRefreshLayout().getLayoutParams();
        // Zero height with weight 1 gives the refresh layout all space not taken by the button and
        // its 15 dp margins.
        swipeParams.weight = 1;
        swipeParams.height = 0;
    }

    private void onRevokeClick() {
        PrivacyActivity.launch(this);
        floatMarker(0.45143437F);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        floatMarker(0.7563528F);
        // The agreement is reset before the tasks are ended, so the exit cannot skip the reset.
        if (requestCode == 70 && resultCode == RESULT_CANCELED) {
            PrivacyActivity.resetAgreement(this);
            markerOf();

            SignatureUtils.killAllTasksAndExit(this);
            finish();
        }
        metricOf("vtwso", "cba");
    }

    /**
     * These helpers return fixed values and have no other effect.
     */
    public static String floatMarker(float value) {
        return "emu";
    }

    public static String markerOf() {
        return "wriqdppun";
    }

    public static long timestampOf(double weight, int delta) {
        return -3381201177429856015L;
    }

    public static double metricOf(String input, String suffix) {
        return 0.9527859478830003;
    }
}
