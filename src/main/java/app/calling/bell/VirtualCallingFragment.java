/*
 * Settings screen for a simulated incoming call. The user picks a start delay and a style in other
 * activities, types a caller name and number in CallPersonDialog, and toggles bell and vibration.
 * Results come back through onActivityResult as request/result pairs 2000/2001 and 3000/3001,
 * which update the fields and labels. Tapping begin queues one task that, after contentSeconds,
 * starts CallingDetailActivity with the chosen values and VirtualCallingBellFragment's static
 * selectedBell. While that task is queued, pendingTasks is non-empty and blocks a second start
 * until the task runs and clears it.
 */
package app.calling.bell;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import virtual.calling.ui.CallingDetailActivity;
import virtual.calling.ui.CallingStyleActivity;
import virtual.calling.ui.StartTimeActivity;
import app.dialer.library.module.feature.calling.dialog.CallPersonDialog;
import app.model.bean.BellBean;
import app.model.bean.CallingStyleBean;
import app.dialer.ui.base.BaseFragment2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VirtualCallingFragment extends BaseFragment2 {
    private LinearLayout llStartTime;

    private LinearLayout llStyle;

    private LinearLayout llPerson;

    private LinearLayout llNumber;

    private LinearLayout llVibration; // 震动

    private LinearLayout llBell; // 铃声

    private TextView tvStartTime;

    private TextView tvStyle;

    private TextView tvPerson;

    private TextView tvNumber;

    private CheckBox cbVibration;

    private CheckBox cbBell;

    private CallPersonDialog callPersonDialog;
    /**
     * Single-slot guard: non-empty from startSimulation until the delayed task has launched the
     * call screen.
     */
    private List<Runnable> pendingTasks;

    private TextView tvBeginSimulate;


    /**
     * Index of the chosen start-time option, sent back to StartTimeActivity so the picker can show
     * the current choice.
     */
    private int startTimePosition = 0;
    /**
     * Null until a style is returned. Until then, openStyleSelection sends id 1 and the launch
     * uses the style_01 background.
     */
    private CallingStyleBean callingStyle;
    /**
     * Delay before launch, replaced from the picker's contentSeconds extra.
     */
    private int contentSeconds = 5; // default 5秒
    private int elapsedSeconds = 0;

    /**
     * 绑定控件
     */
    private void bindViews() {
        llStartTime = (LinearLayout) findViewById(R.id.ll_start_time);
        llStyle = (LinearLayout) findViewById(R.id.ll_style);
        llPerson = (LinearLayout) findViewById(R.id.ll_person);
        llNumber = (LinearLayout) findViewById(R.id.ll_number);
        llVibration = (LinearLayout) findViewById(R.id.ll_vibration);
        llBell = (LinearLayout) findViewById(R.id.ll_bell);

        tvStartTime = (TextView) findViewById(R.id.tv_start_time);
        tvStyle = (TextView) findViewById(R.id.tv_style);
        tvPerson = (TextView) findViewById(R.id.tv_person);
        tvNumber = (TextView) findViewById(R.id.tv_number);

        cbVibration = (CheckBox) findViewById(R.id.cb_vibration);
        cbBell = (CheckBox) findViewById(R.id.cb_bell);

        tvBeginSimulate = (TextView) findViewById(R.id.tv_begin_to_simulate);

    }

    /**
     * 绑定点击事件
     */
    private void bindClicks() {

        /**
         * 開始時間
         */
        QfqFunctionUtil.setClickEvent(llStartTime, () -> {
            openTimePicker();
        });
        /**
         * 风格
         */
        QfqFunctionUtil.setClickEvent(llStyle, () -> {
            openStyleSelection();
        });
        /**
         * 通话人
         */
        QfqFunctionUtil.setClickEvent(llPerson, () -> {
            onPersonClick();
        });
        /**
         * 通话号码
         */
        QfqFunctionUtil.setClickEvent(llNumber, () -> {
            onNumberClick();
        });

        QfqFunctionUtil.setClickEvent(tvBeginSimulate, () -> {
            startSimulation();
        });


    }

    /**
     * 开始模拟
     */
    private void startSimulation() {
        if (pendingTasks == null) {
            pendingTasks = new ArrayList<>();
        }
        // Rejects a second start while a launch is already scheduled.
        if (pendingTasks.size() > 0) {
            ToastUtils.showShort("已有任务进行中");
            return;
        }
        // The task reads the labels, checkboxes and style when it runs, not when it is scheduled,
        // so edits made during the countdown are carried into the call.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(getContext(), CallingDetailActivity.class);
                //传递到callingDetail_activity
                if (VirtualCallingBellFragment.selectedBell == null) {
                    // Falls back to the first bell when the bell list screen never set a choice.
                    VirtualCallingBellFragment.selectedBell = new BellBean("beep_beep_beep_alarm", R.raw.beep_beep_beep_alarm);
                }
                intent.putExtra("bellResId", VirtualCallingBellFragment.selectedBell.getResId());
                intent.putExtra("name", tvPerson.getText().toString().trim());
                intent.putExtra("number", tvNumber.getText().toString().trim());
                intent.putExtra("styleBgId", callingStyle == null ? R.drawable.style_01 : callingStyle.getResourceId());
                intent.putExtra("isOpenBell", cbBell.isChecked());
                intent.putExtra("isOpenVibration", cbVibration.isChecked());
                startActivity(intent); // 開始模擬通話
                if (pendingTasks != null) pendingTasks.clear(); // 任务后移除队列信息
            }
        };
        // Must be added before startCountdown, which posts only the first queued element.
        pendingTasks.add(task);
        startCountdown(contentSeconds);
    }


    /**
     * 启动倒计时
     */
    private void startCountdown(long seconds) {
        // The handler is created on the main looper, so the task runs on the UI thread, where it
        // can read views and start an activity.
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        if (pendingTasks != null && pendingTasks.size() > 0) {
            // Seconds are converted to a long millisecond delay; the default 5 becomes 5000 ms.
            // The success toast appears only when a task was actually posted.
            handler.postDelayed(pendingTasks.get(0), seconds * 1000); // 任务延时
            ToastUtils.showShort("设置成功");
        }
    }


    /**
     * 开始时间
     */
    private void openTimePicker() {
        Intent intent = new Intent(getContext(), StartTimeActivity.class);
        intent.putExtra("startTimePosition", startTimePosition);
        // Request code 2000 is matched in onActivityResult together with result code 2001.
        startActivityForResult(intent, 2000);
    }

    private void openStyleSelection() {
        Intent intent = new Intent(getContext(), CallingStyleActivity.class);
        intent.putExtra("callingStyleId", callingStyle == null ? 1 : callingStyle.getId());
        startActivityForResult(intent, 3000);
    }


    /**
     * 点击通话人
     */
    private void onPersonClick() {
        showInputDialog(1);
    }

    /**
     * 点击号码
     */
    private void onNumberClick() {
        showInputDialog(2);

    }

    /**
     * show输入对话框
     */
    private void showInputDialog(int mode) {
        // The listener ignores empty content so the labels keep their previous text. Its mode
        // argument is the one this dialog was shown with, passed back by the dialog.
        CallPersonDialog dialog = new CallPersonDialog();
        dialog.setListener(new CallPersonDialog.OnInputConfirmListener() {
            @Override
            public void onConfirm(int mode, String content) {
                if (mode == 1) { // 電話通話人
                    if (!StringUtils.isEmpty(content)) tvPerson.setText(content);
                } else if (mode == 2) { // 通话电话号码
                    if (!StringUtils.isEmpty(content)) tvNumber.setText(content);
                }
            }
        });

        // Shows the dialog only when it is not already added and the child fragment manager is not
        // destroyed.
        if (!dialog.isAdded() && !getChildFragmentManager().isDestroyed()) {
            // The current label becomes the dialog's initial text; a mode other than 1 or 2 passes
            // null, and the dialog then shows its default.
            String content = null;
            if (mode == 1) {
                content = tvPerson.getText().toString();
            } else if (mode == 2) {
                content = tvNumber.getText().toString();
            }
            dialog.showCallPerson(getChildFragmentManager(), "callPersonDialogFragment", mode, content);
        }
    }

    /**
     * 更新秒数
     */
    private void updateSecondsText() {
        // Fills the format_seconds string resource with contentSeconds, so the label shows 5
        // seconds before any pick.
        tvStartTime.setText(String.format(getResources().getString(R.string.format_seconds), contentSeconds));
    }

    public static VirtualCallingFragment newInstance() {
        Bundle args = new Bundle();
        VirtualCallingFragment fragment = new VirtualCallingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_virtual_calling;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {


        bindViews();

        bindClicks();

        updateSecondsText();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 选择开始
        if (requestCode == 2000 && resultCode == 2001) {
            if (data != null) {
                // Missing extras fall back to position 0 and the 5-second default.
                startTimePosition = data.getIntExtra("callbackPosition", 0);
                contentSeconds = data.getIntExtra("contentSeconds", 5); // default 5秒
                tvStartTime.setText(String.format(getResources().getString(R.string.format_seconds), contentSeconds));
            }
        }

        // 选择通话风格
        if (requestCode == 3000 && resultCode == 3001) {
            // Only a CallingStyleBean extra is accepted; anything else leaves the previous style
            // in place.
            if (data != null && data.getSerializableExtra("callingStyleBean") != null && data.getSerializableExtra("callingStyleBean") instanceof CallingStyleBean) {
                callingStyle = (CallingStyleBean) data.getSerializableExtra("callingStyleBean");
                tvStyle.setText("" + callingStyle.getName());
            }
        }
    }
}
