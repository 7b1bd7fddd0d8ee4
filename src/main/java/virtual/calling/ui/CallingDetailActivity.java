/*
 * Shows a full-screen incoming-call screen. initData looks up the views, then startRinging reads
 * the ringtone, background, sound and vibration options from the launching intent, starts the
 * looping ringtone and vibration, and fills in the caller name and number. The hang-up and answer
 * buttons both just close the screen. onDestroy then calls stopAlerts, so sound and vibration,
 * which otherwise repeat indefinitely, end whenever the screen goes away.
 */
package virtual.calling.ui;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.VibrateUtils;

import java.lang.reflect.Field;

import plib.core.common.ui.base_abstract.BaseActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CallingDetailActivity extends BaseActivity {

    private ImageView bgView, hangUpView, answerView;

    private boolean isOpenBell, isOpenVibration;
    private Ringtone ringtone; // 来电铃声
    private int bellResId = R.raw.beep_beep_beep_alarm;
    private int styleBgId = R.drawable.style_01;

    private void initViews() {
        bgView = findViewById(R.id.iv_bg);
        hangUpView = findViewById(R.id.iv_hang_up);
        answerView = findViewById(R.id.iv_answer);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();

        // initViews must run first because startRinging sets the background image on bgView.
        startRinging();
        setClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the looping ringtone and repeating vibration would outlive the screen.
        stopAlerts();
    }

    private void setClickListeners() {
        // 挂断
        QfqFunctionUtil.setClickEvent(hangUpView, this::hangUp);

        // 接听
        QfqFunctionUtil.setClickEvent(answerView, this::onAnswerClick);
    }

    private void startRinging() {
        // 铃声资源id、样式背景id、是否开启铃声、是否开启震动效果
        String name, number;
        // Without an intent the field initialisers apply, but both flags stay false, so neither
        // sound nor vibration starts.
        if (getIntent() != null) {
            bellResId = getIntent().getIntExtra("bellResId", R.raw.beep_beep_beep_alarm);
            styleBgId = getIntent().getIntExtra("styleBgId", R.drawable.style_01);
            isOpenBell = getIntent().getBooleanExtra("isOpenBell", true);
            isOpenVibration = getIntent().getBooleanExtra("isOpenVibration", true);
        }

        // The tone comes from a raw resource URI built from the package name and bellResId; a null
        // result skips all sound.
        ringtone = RingtoneManager.getRingtone(this, Uri.parse("android.resource://" + getPackageName() + "/" + bellResId));
        if (ringtone != null) {
            // Sets the private looping field by reflection for releases before Android P; a
            // failure is only printed, and the public setLooping call below covers Android P and
            // later.
            enableLooping(ringtone);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ringtone.setLooping(true);
                ringtone.setVolume(1f);
            }
            if (isOpenBell) {
                ringtone.play();
            }
        }

        if (isOpenVibration) {
            // Repeat index 0 restarts the pattern from its first entry until VibrateUtils.cancel
            // runs in stopAlerts.
            VibrateUtils.vibrate(new long[]{1000, 50, 50, 100, 50}, 0);
        }

        // An absent or empty name falls back to the default caller text, while an absent or empty
        // number reaches setViewText as null.
        name = getStringExtraOrDefault("name", "未知来电");
        setViewText(R.id.tv_name, name);

        number = getStringExtra2("number");
        setViewText(R.id.tv_phone_number, number);

        bgView.setImageResource(styleBgId);
    }

    private void enableLooping(Ringtone ringtone) {
        try {
            Field field = Ringtone.class.getDeclaredField("mIsLooping");
            field.setAccessible(true);
            field.setBoolean(ringtone, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 挂断。关闭当前界面即可
    private void hangUp() {
        finish();
    }

    // 接听
    private void onAnswerClick() {
        finish();
    }

    private void stopAlerts() {
        VibrateUtils.cancel();
        if (ringtone != null) {
            ringtone.stop();
        }
    }

    private String getStringExtraOrDefault(String key, String defValue) {
        if (getIntent() == null) return defValue;

        String value = getIntent().getStringExtra(key);
        return !TextUtils.isEmpty(value) ? value : defValue;
    }

    private String getStringExtra2(String key) {
        return getStringExtraOrDefault(key, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_virtual_calling_detail;
    }

    @Override
    public boolean canLayoutContent() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
