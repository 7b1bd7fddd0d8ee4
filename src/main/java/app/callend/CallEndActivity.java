/*
 * Shows the outcome after a call: the boolean "result" extra chooses the success or failure icon,
 * texts, button label and feed-ad code. The confirm button and the close icon both call
 * finishAndRemoveTask, which also removes the task and turns off the exit animation. The back key
 * is consumed in onKeyDown, and onBackPressed does nothing, so the buttons are the only ways out.
 */
package app.callend;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.app.dialer.R;

import app.dialer.permission.base.BaseActivity2;

import ad.feed.view.FeedAdView;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CallEndActivity extends BaseActivity2 {

    private void onConfirmClick() {
        // This ends the whole task, not just this activity, so the call-end screen does not stay
        // in recents.
        finishAndRemoveTask();
        trackEvent("qum", 0.6733869F);
    }

    private void onCloseClick(View view) {
        finishAndRemoveTask();
    }




    @Override
    public void finishAndRemoveTask() {
        super.finishAndRemoveTask();
        // Runs for both the confirm and the close paths, so neither plays a transition.
        overridePendingTransition(0, 0);
        trackEvent("sfejjempn",(float)0.7895102);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Consuming back keeps the screen open until a button is used.
        if (i == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        reportEvent("dcte");
        return super.onKeyDown(i, keyEvent);
    }

    public static void trackDuration(double cost, long timestamp, float start, float end) {
    }

    public static boolean reportEvent(String event) {
        return true;
    }

    public static void trackEvent(String event, float value) {
    }

    public static long sampleKey(long seed, float sample, String channelId) {
        return 6649818765946360739L;
    }

    public static double getSampleRate() {
        return 0.12223529565067837;
    }

    @Override
    public void onInit(Bundle bundle) {
        // A missing extra counts as false, so the failure layout is the default.
        boolean resultSuccessful = getIntent().getBooleanExtra("result", false);

        trackDuration(0.5659097071711248, -8912269867983338226L, 0.252577F, 0.8391089F);


        // The success-only icon is removed from the layout on failure, while the second image
        // switches between the success and failure drawables.
        findViewById(R.id.setRotateIv).setVisibility(resultSuccessful ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(resultSuccessful ? R.drawable.ic_set_nocoin : R.mipmap.ic_set_failure);
        setTextById(R.id.tv01, resultSuccessful ? "来电秀显示成功!" : "来电秀显示失败!");
        setTextById(R.id.tv02, resultSuccessful ? "来看看更多精美来电秀吧" : "快来设置来电秀吧");

        Button button = findViewById(R.id.btn01);
        getSampleRate();
        button.setText(resultSuccessful ? "确定" : "设置来电秀");

        QfqFunctionUtil.setClickEvent(button, () -> onConfirmClick());

        trackDuration(0.6666803230878638, -5826534878105804175L, 0.10621619F, 0.8208736F);

        findViewById(R.id.close_iv).setOnClickListener(v -> onCloseClick(v));

        FeedAdView feedAdView = findViewById(R.id.feed_view);
        // The ad code differs by outcome, so success and failure screens load separate feed ads.
        feedAdView.setAdCode(resultSuccessful ? "dialer_callend_show_succeed_feed" : "dialer_callend_show_failure_feed");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_noti_call_end;
    }

    @Override
    public void onBackPressed() {

    }
}
